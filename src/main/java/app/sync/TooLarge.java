/*
 * StoreResult carrying a maximum size in bytes; equality and hash depend on maxBytes alone.
 */
package app.sync;

public final class TooLarge implements StoreResult {
    public final long maxBytes;
    
    public TooLarge(long j) {
        this.maxBytes = j;
    }
    
    @Override
    public final String toString() {
        return "TooLarge(maxBytes=" + this.maxBytes + ")";
    }
    
    @Override
    public final int hashCode() {
        long j = this.maxBytes;
        // Same fold as Long.hashCode: maxBytes 100 hashes to 100, while 2^32 hashes to 1.
        return (int) (j ^ (j >>> 32));
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooLarge)) {
            return false;
        }
        TooLarge tooLarge = (TooLarge) obj;
        return this.maxBytes == tooLarge.maxBytes;
    }
}
