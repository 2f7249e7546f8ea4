/*
 * StoreResult holding a byte limit and the bytes used, compared by value over both fields.
 */
package app.sync;

public final class StorageFull implements StoreResult {
    public final long limitBytes;
    public final long usedBytes;
    
    public StorageFull(long j, long j2) {
        this.limitBytes = j;
        this.usedBytes = j2;
    }
    
    @Override
    public final String toString() {
        long j = this.limitBytes;
        return "StorageFull(limitBytes=" + j + ", usedBytes=" + this.usedBytes + ")";
    }
    
    @Override
    public final int hashCode() {
        long j = this.limitBytes;
        // Each long folds to (int)(x ^ x>>>32); the limit's fold is multiplied by 31 and the used
        // fold added, so limit 10 and used 4 give 314.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = this.usedBytes;
        return ((int) (j2 ^ (j2 >>> 32))) + i;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageFull)) {
            return false;
        }
        StorageFull storageFull = (StorageFull) obj;
        return this.limitBytes == storageFull.limitBytes && this.usedBytes == storageFull.usedBytes;
    }
}
