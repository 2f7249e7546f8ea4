package app.vault;

/**
 * A mutable holder for a single value.
 */
public final class ValueHolder {
    /**
     * Mutable and may be null; everyone sharing the holder sees the new value.
     */
    public Object value;

    public ValueHolder(final Object v) {
        this.value = v;
    }
}
