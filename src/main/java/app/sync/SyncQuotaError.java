/*
 * Marks a sync failure as a quota error, passing the message and HTTP code to SyncException.
 */
package app.sync;

public final class SyncQuotaError extends SyncException {
    public SyncQuotaError(final String message, final int httpCode) {
        super(message, httpCode);
    }
}
