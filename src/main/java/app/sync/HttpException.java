/*
 * Base checked exception for the sync errors here; subclasses pass either a message with an int or
 * a message with a cause.
 */
package app.sync;

public class HttpException extends Exception {
    public HttpException(String message, int defaultsMask) {
        super(message, null);
        runtime.Intrinsics.checkNotNullParameter(message, "message");
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
