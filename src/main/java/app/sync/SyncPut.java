/*
 * Value holder pairing a cipher item with an expected revision number and an optional contested
 * item, compared and hashed on all three.
 */
package app.sync;

import app.alerts.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class SyncPut {
    public final long expectedRev;
    public final SyncCipherItem item;

    /**
     * Argument order differs from field order: item, then revision, then contested.
     */
    public SyncPut(SyncCipherItem item, long expectedRev, SyncCipherItem contested) {
        this.item = item;
        this.expectedRev = expectedRev;
        this.contested = contested;
    }

    public final SyncCipherItem contested;
    public final long getExpectedRev() {
        return this.expectedRev;
    }

    public final SyncCipherItem getItem() {
        return this.item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPut)) {
            return false;
        }
        SyncPut other = (SyncPut) obj;
        // equals tolerates a null item, but hashCode calls item.hashCode() directly and throws
        // NullPointerException on a null item.
        if (!Intrinsics.areEqual(this.item, other.item)) {
            return false;
        }
        if (this.expectedRev != other.expectedRev) {
            return false;
        }
        return Intrinsics.areEqual(this.contested, other.contested);
    }

    @Override
    public final int hashCode() {
        int hash = StringFormat.hashLong(this.item.hashCode() * 31, 31, this.expectedRev);
        SyncCipherItem contested = this.contested;
        // A null contested item adds 0 to the hash.
        return hash + (contested == null ? 0 : contested.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncPut(item=" + this.item + ", expectedRev=" + this.expectedRev + ", contested=" + this.contested + ")";
    }
}
