package app.sync;

/** Whether a file fits within the storage limits. */
public enum StorageFitResult {
    /**
     * Reordering these constants changes their ordinal() values and compareTo results.
     */
    FITS,
    FILE_TOO_LARGE,
    STORAGE_FULL
}
