package app.sync;

/**
 * Fixed set of upload failure reasons; ordinals follow declaration order.
 */
public enum UploadFailure {
    AT_CAP,
    NAME_TAKEN,
    TOO_LARGE,
    STORAGE_FULL;

    private UploadFailure() {
    }
}
