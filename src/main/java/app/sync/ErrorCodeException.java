/*
 * Exception carrying a numeric code; only code and message are kept.
 */
package app.sync;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code, String reason, String message, String details) {
        super(message);
        this.code = code;
    }
}
