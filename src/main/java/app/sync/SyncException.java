package app.sync;

/**
 * A sync step failed. {@code code} is the HTTP status when the server answered, else 0.
 */
public class SyncException extends Exception {
    public final int code;

    public SyncException(String message) {
        this(message, 0);
    }

    public SyncException(String message, int code) {
        super(message);
        this.code = code;
    }

    public SyncException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }
}
