package files;

/**
 * The raw contact's photo row as ContactSyncHelper.getPhoto reads it: the data row id and the photo's mark
 * ("file:<photo file id>", "thumb:<digest>" or "").
 */
public final class PhotoRecord {
    public final long id;
    public final String uri;

    public PhotoRecord(long id, String uri) {
        this.id = id;
        this.uri = uri;
    }
}
