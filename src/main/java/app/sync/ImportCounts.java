package app.sync;

/**
 * What storing an import's files came to (StoreActionCoroutine, the KeePass import): how many files were added,
 * with the refusals FileImportResult counts for the import message. The no-argument form counts nothing.
 */
public final class ImportCounts extends FileImportResult {
    public final int added;

    public ImportCounts(int added, int oversizedCount, long limitBytes, int storageFullCount) {
        super(oversizedCount, limitBytes, storageFullCount);
        this.added = added;
    }

    public ImportCounts() {
        this(0, 0, 0L, 0);
    }
}
