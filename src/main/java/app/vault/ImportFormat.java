/*
 * Lists the three import source formats, with each ordinal noted inline.
 */
package app.vault;

public enum ImportFormat {
    GooglePasswordManager,  // 0
    Bitwarden,  // 1
    Generic  // 2
}
