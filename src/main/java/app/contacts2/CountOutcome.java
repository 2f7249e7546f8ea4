package app.contacts2;

/**
 * An outcome that carries a count.
 *
 * @property count the count
 */
public final class CountOutcome extends Outcome {

    public final int count;

    /**
     * count is stored as given; there is no range check, so zero and negative values are accepted.
     */
    public CountOutcome(int count) {
        this.count = count;
    }
}
