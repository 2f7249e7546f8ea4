/*
 * Four validation outcomes, declared in the ordinal order Ok, Weak, Warn, Neutral.
 */
package app.ui;

public enum ValidationState {
    Ok,
    Weak,
    Warn,
    Neutral
}
