package app.recovery;

public final class RecoveryException extends Exception {
    // The int only selects this overload; the cause is left empty.
    public RecoveryException(String message, int defaults) {
        super(message, null);
    }

    /**
     * Keeps the underlying failure, such as a decoding or tag error, as the cause.
     */
    public RecoveryException(String message, Throwable cause) {
        super(message, cause);
    }
}
