package app.sync;

/**
 * Fixed set of upload failure reasons; ordinals follow declaration order.
 */
public enum UploadFailure {
    AT_CAP,
    NAME_TAKEN,
    TOO_LARGE,
    STORAGE_FULL;

    /** The constants as the ledger parser walks them (matched by name). */
    public static final kotlin.enums.EnumEntries providers = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private UploadFailure() {
    }
}
