/*
 * Two button roles, Destructive and Neutral, with no fields or behaviour.
 */
package app.ui;

public enum ButtonRole {
    Destructive,
    Neutral;

    ButtonRole() {
    }
}
