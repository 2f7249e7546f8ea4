package app.contacts2;

import kotlin.jvm.internal.Intrinsics;

/**
 * An outcome that carries an error message.
 *
 * @property message what went wrong
 */
public final class ErrorOutcome extends Outcome {

    public final String message;

    /**
     * message must be non-null; the check runs after the superclass constructor.
     */
    public ErrorOutcome(String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
