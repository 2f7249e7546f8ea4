package app.sync;

/**
 * An upload the server answered: {@link #refusal} says why it was refused, or is null when the
 * recorded reason is not one this version knows.
 */
public final class ReturnedInfo {
    public final Refusal refusal;

    public ReturnedInfo(Refusal refusal) {
        this.refusal = refusal;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReturnedInfo && java.util.Objects.equals(refusal, ((ReturnedInfo) o).refusal);
    }

    @Override
    public int hashCode() {
        return refusal == null ? 0 : refusal.hashCode();
    }

    @Override
    public String toString() {
        return "ReturnedInfo(refusal=" + refusal + ")";
    }
}
