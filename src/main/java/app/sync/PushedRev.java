/*
 * Immutable pair of ints, sent and stored, with value equality; equals requires both fields to
 * match.
 */
package app.sync;

public final class PushedRev {
    public final int sent;
    public final int stored;
    
    public PushedRev(int i, int i2) {
        this.sent = i;
        this.stored = i2;
    }
    
    @Override
    public final String toString() {
        int i = this.sent;
        return "PushedRev(sent=" + i + ", stored=" + this.stored + ")";
    }
    
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so sent 2 and stored 5 hash to 31*2+5 = 67.
        return Integer.hashCode(this.stored) + (Integer.hashCode(this.sent) * 31);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushedRev)) {
            return false;
        }
        PushedRev pushedRev = (PushedRev) obj;
        return this.sent == pushedRev.sent && this.stored == pushedRev.stored;
    }
}
