/*
 * RecoveryState carrying one wrapped string, compared by value; toString labels it Set.
 */
package app.sync;

public final class WrappedState extends RecoveryState {
    public final String wrapped;

    public WrappedState(String wrapped) {
        super();
        // wrapped must be non-null, which lets hashCode call wrapped.hashCode() without a null
        // check.
        runtime.Intrinsics.checkNotNullParameter(wrapped, "wrapped");
        this.wrapped = wrapped;
    }

    @Override
    public final String toString() {
        return "Set(wrapped=" + this.wrapped + ")";
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedState)) {
            return false;
        }
        WrappedState wrappedState = (WrappedState) obj;
        // Equality depends on wrapped alone, so two states with the same string are
        // interchangeable as keys.
        return runtime.Intrinsics.areEqual(this.wrapped, wrappedState.wrapped);
    }
}
