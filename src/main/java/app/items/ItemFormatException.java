package app.items;

/**
 * An item payload that the codec (VaultUtilsKt.parseVaultItem, parsePasskey) cannot read: not JSON, not the kind
 * its row says, or missing what the kind needs.
 */
public final class ItemFormatException extends Exception {
    public ItemFormatException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The default-arguments form: the int is the defaults mask, and the cause is left out. */
    public ItemFormatException(String message, int defaults) {
        super(message);
    }
}
