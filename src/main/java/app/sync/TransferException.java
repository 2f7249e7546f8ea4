/*
 * HttpException subtype for transfer failures, passing message and int straight through.
 */
package app.sync;

public final class TransferException extends HttpException {
    public TransferException(String message, int defaultsMask) {
        super(message, defaultsMask);
    }
}
