package app.sync;

/**
 * What became of the files an import carried (app.vault2.VaultTextKt.importResultMessage): how many were
 * over the plan's size limit for one file ([limitBytes], 0 when unknown) and how many found the account's
 * storage full. The no-argument form is an import that carried no refused files.
 */
public class FileImportResult {
    public final int oversizedCount;
    public final long limitBytes;
    public final int storageFullCount;

    public FileImportResult(int oversizedCount, long limitBytes, int storageFullCount) {
        this.oversizedCount = oversizedCount;
        this.limitBytes = limitBytes;
        this.storageFullCount = storageFullCount;
    }

    public FileImportResult() {
        this(0, 0L, 0);
    }
}
