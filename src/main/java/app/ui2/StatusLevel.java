/*
 * Three severity levels in order: Neutral, then Warning, then Error.
 */
package app.ui2;

public enum StatusLevel {
    Neutral,
    Warning,
    Error
}
