package app.sync;

/** The entry the upload belongs to was deleted on the server (409 "entry_deleted"). */
public final class EntryDeleted implements StoreResult {
    public static final EntryDeleted INSTANCE = new EntryDeleted();

    private EntryDeleted() {
    }

    @Override
    public String toString() {
        return "EntryDeleted";
    }
}
