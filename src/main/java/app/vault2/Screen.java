/*
 * Lists the twelve screen values, Loading first, in ordinal order.
 */
package app.vault2;

public enum Screen {
    Loading,
    Create,
    Unlock,
    List,
    Edit,
    ZenveTia,
    Settings,
    Bin,
    Passkey,
    Item,
    ItemEdit,
    PasskeyEdit
}
