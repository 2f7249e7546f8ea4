package app.contacts2;

/** An outcome with nothing to report. */
public final class NothingOutcome extends Outcome {
    /**
     * Carries no data, so this one shared instance covers every use.
     */
    public static final NothingOutcome INSTANCE = new NothingOutcome();
}
