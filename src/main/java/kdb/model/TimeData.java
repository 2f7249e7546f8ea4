/*
 * Holds an item's timestamps, expiry flag and usage count in final fields. copy derives a new
 * TimeData that can replace only the first three times, carrying over location, expiry and count
 * from the source. equals and hashCode cover all seven fields and accept null Instants.
 */
package kdb.model;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Timestamps and usage count of an item.
 */
public final class TimeData {
    public final Instant creationTime;
    public final Instant lastAccessTime;
    public final Instant lastModificationTime;
    public final Instant locationChanged;
    public final Instant expiryTime;
    /**
     * expires and expiryTime are stored independently, and nothing here ties one to the other.
     */
    public final boolean expires;
    public final int usageCount;

    public TimeData(Instant creationTime, Instant lastAccessTime, Instant lastModificationTime, Instant locationChanged, Instant expiryTime, boolean expires, int usageCount) {
        this.creationTime = creationTime;
        this.lastAccessTime = lastAccessTime;
        this.lastModificationTime = lastModificationTime;
        this.locationChanged = locationChanged;
        this.expiryTime = expiryTime;
        this.expires = expires;
        this.usageCount = usageCount;
    }

    /**
     * Bits 1 and 2 of copy keep the existing creation and last access times; the last modification
     * time is always taken from the argument.
     */
    public static TimeData copy(TimeData from, Instant creationTime, Instant lastAccessTime, Instant lastModificationTime, int copy) {
        // Example: copy = 1 keeps from.creationTime and uses the lastAccessTime argument; copy = 3
        // keeps both times and ignores both arguments; bits above 2 have no effect.
        if ((copy & 1) != 0) {
            creationTime = from.creationTime;
        }
        if ((copy & 2) != 0) {
            lastAccessTime = from.lastAccessTime;
        }
        // locationChanged, expiryTime, expires and usageCount have no mask bit and always come
        // from the source, so copy cannot alter them.
        return new TimeData(creationTime, lastAccessTime, lastModificationTime, from.locationChanged, from.expiryTime, from.expires, from.usageCount);
    }

    @Override
    public String toString() {
        return "TimeData(creationTime=" + creationTime + ", lastAccessTime=" + lastAccessTime + ", lastModificationTime=" + lastModificationTime + ", locationChanged=" + locationChanged + ", expiryTime=" + expiryTime + ", expires=" + expires + ", usageCount=" + usageCount + ")";
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash, or 0 if it is null, then folds in the rest as 31 *
        // result + hash over the same fields equals checks, so equal values hash alike.
        int result = creationTime == null ? 0 : creationTime.hashCode();
        result = 31 * result + (lastAccessTime == null ? 0 : lastAccessTime.hashCode());
        result = 31 * result + (lastModificationTime == null ? 0 : lastModificationTime.hashCode());
        result = 31 * result + (locationChanged == null ? 0 : locationChanged.hashCode());
        result = 31 * result + (expiryTime != null ? expiryTime.hashCode() : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(expires);
        result = 31 * result + Integer.hashCode(usageCount);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeData)) {
            return false;
        }
        TimeData other = (TimeData) obj;
        if (!Intrinsics.areEqual(creationTime, other.creationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastAccessTime, other.lastAccessTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastModificationTime, other.lastModificationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(locationChanged, other.locationChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiryTime, other.expiryTime)) {
            return false;
        }
        if (expires != other.expires) {
            return false;
        }
        // Returns true only when all seven fields have matched; the earlier checks return false at
        // the first difference.
        return usageCount == other.usageCount;
    }
}
