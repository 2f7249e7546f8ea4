/*
 * Marks a sync failure as a server error, passing the message and HTTP code to SyncException.
 */
package app.sync;

public final class SyncServerError extends SyncException {
    public SyncServerError(final String message, final int httpCode) {
        super(message, httpCode);
    }
}
