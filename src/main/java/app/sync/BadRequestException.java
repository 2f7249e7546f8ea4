/*
 * Signals a rejected request, passing a fixed 0 with its message.
 */
package app.sync;

public final class BadRequestException extends SyncException {
    public BadRequestException(String message) {
        super(message, 0);
    }
}
