package app.sync;

/** The file asked for is no longer on the server (a download answered 404). */
public final class FileMissingException extends SyncException {
    public FileMissingException(String message, int code) {
        super(message, code);
    }
}
