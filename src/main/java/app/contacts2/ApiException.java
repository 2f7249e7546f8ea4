package app.contacts2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A refused request, with its status code and body.
 */
public final class ApiException extends Exception {

    public final int statusCode;

    public final String body;

    /**
     * message must be non-null; statusCode and body are stored unchecked.
     */
    public ApiException(int statusCode, String body, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.statusCode = statusCode;
        this.body = body;
    }
}
