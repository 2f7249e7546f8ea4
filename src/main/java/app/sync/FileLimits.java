/*
 * A value holder for three byte counts with field-wise equality, a matching hash and a readable
 * toString.
 */
package app.sync;

/**
 * Limits for file storage.
 */
public final class FileLimits {
    public final long maxFileBytes;
    public final long storageLimitBytes;
    public final long storageUsedBytes;

    public FileLimits(long maxFileBytes, long storageLimitBytes, long storageUsedBytes) {
        this.maxFileBytes = maxFileBytes;
        this.storageLimitBytes = storageLimitBytes;
        this.storageUsedBytes = storageUsedBytes;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuit; the remaining checks compare all three counts with primitive ==,
        // stopping at the first difference.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileLimits)) {
            return false;
        }
        FileLimits other = (FileLimits) o;
        if (maxFileBytes != other.maxFileBytes) {
            return false;
        }
        if (storageLimitBytes != other.storageLimitBytes) {
            return false;
        }
        return storageUsedBytes == other.storageUsedBytes;
    }

    @Override
    public final int hashCode() {
        // Combines the three Long hashes in field order, so values equal under equals always hash
        // alike; for counts (1, 2, 3) the result is (1*31+2)*31+3 = 1026.
        int result = Long.hashCode(maxFileBytes);
        result = result * 31 + Long.hashCode(storageLimitBytes);
        return result * 31 + Long.hashCode(storageUsedBytes);
    }

    @Override
    public final String toString() {
        return "FileLimits(maxFileBytes=" + maxFileBytes + ", storageLimitBytes=" + storageLimitBytes
                + ", storageUsedBytes=" + storageUsedBytes + ")";
    }
}
