/*
 * An outcome that carries one ImportPlan in its cause field.
 */
package app.contacts2;

public final class WrappedOutcome extends Outcome {

    public final ImportPlan cause;

    public WrappedOutcome(ImportPlan cause) {
        this.cause = cause;
    }
}
