/*
 * Three ordered strength levels from Weak to Strong, without TooShort.
 */
package app.vault;

public enum PasswordStrengthLevel {
    Weak, Fair, Strong,
}
