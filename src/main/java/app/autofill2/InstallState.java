/*
 * Enumerates four states: ON, OFF, UNKNOWN and NOT_INSTALLED, with no behaviour attached.
 */
package app.autofill2;

public enum InstallState {
    ON,
    OFF,
    UNKNOWN,
    NOT_INSTALLED
}
