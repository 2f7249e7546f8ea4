/*
 * Records the written and removed totals of one pass over shared contacts; equality and hashing
 * cover both numbers.
 */
package app.contacts2;

/**
 * What one pass over the shared contacts did: how many contacts were written
 * and how many were removed.
 */
public final class SharedSyncOutcome {

    public final int written;

    public final int removed;

    public SharedSyncOutcome(int written, int removed) {
        this.written = written;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedSyncOutcome)) {
            return false;
        }
        SharedSyncOutcome sharedSyncOutcome = (SharedSyncOutcome) obj;
        // written is compared before removed; both must match for equality.
        if (this.written != sharedSyncOutcome.written) {
            return false;
        }
        return this.removed == sharedSyncOutcome.removed;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the number itself, so written 2 and removed 1 hash to 2 * 31 +
        // 1 = 63.
        return Integer.hashCode(this.removed) + (Integer.hashCode(this.written) * 31);
    }

    @Override
    public final String toString() {
        return "SharedSyncOutcome(written=" + this.written + ", removed=" + this.removed + ")";
    }
}
