/*
 * Four ordered strength grades, from TooShort first to Strong last.
 */
package app.vault;

public enum PasswordStrength {
    TooShort, Weak, Fair, Strong,
}
