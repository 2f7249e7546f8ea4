/*
 * Lists the four setup kinds: Kit, Restore, Offer and Form.
 */
package app.ui2;

public enum SetupKind {
    Kit,
    Restore,
    Offer,
    Form
}
