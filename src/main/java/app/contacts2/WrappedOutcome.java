package app.contacts2;

public final class WrappedOutcome extends Outcome {

    public final OutcomeCause cause;

    /**
     * cause is stored as given, without a null check.
     */
    public WrappedOutcome(OutcomeCause cause) {
        this.cause = cause;
    }
}
