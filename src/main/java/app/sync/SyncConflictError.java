/*
 * Marks a sync failure as a conflict; the message and HTTP code go straight to SyncException.
 */
package app.sync;

public final class SyncConflictError extends SyncException {
    public SyncConflictError(final String message, final int httpCode) {
        super(message, httpCode);
    }
}
