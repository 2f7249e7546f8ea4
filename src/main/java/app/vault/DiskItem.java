/*
 * Holds one vault item in final fields: an id, a revision, a payload string, a pushed revision, an
 * entry kind and a drop flag. copy builds a new item from an existing one, choosing per field
 * between the argument and the old value by mask bits. equals and hashCode compare every field, so
 * two items with the same contents count as equal.
 */
package app.vault;

import kotlin.jvm.internal.Intrinsics;

public final class DiskItem {
    public final String itemId;
    
    public final int rev;

    public final String payload;

    public final int pushedRev;
    public final String entryKind;
    public final boolean droppedBySync;

    public DiskItem(
        String id,
        int rev,
        String payload,
        int pushedRev,
        String entryKind,
        boolean droppedBySync
    ) {
        this.itemId = id;
        this.rev = rev;
        this.payload = payload;
        this.pushedRev = pushedRev;
        this.entryKind = entryKind;
        this.droppedBySync = droppedBySync;
    }

    /**
     * Bit 2 keeps from.rev, bit 4 keeps from.payload and bit 8 keeps from.pushedRev; a clear bit
     * takes the argument instead. The id, entryKind and droppedBySync always come from the source.
     * Example: with copy = 8 and rev 5, the result has rev 5, the given payload and from's
     * pushedRev.
     */
    public static DiskItem copy(DiskItem from, int rev, String payload, int pushedRev, int copy) {
        String id = from.itemId;
        if ((copy & 2) != 0) {
            rev = from.rev;
        }
        String payload2 = payload;
        if ((copy & 4) != 0) {
            payload2 = from.payload;
        }
        int pushedRev2 = pushedRev;
        if ((copy & 8) != 0) {
            pushedRev2 = from.pushedRev;
        }
        String entryKind = from.entryKind;
        boolean droppedBySync = from.droppedBySync;
        return new DiskItem(id, rev, payload2, pushedRev2, entryKind, droppedBySync);
    }

    @Override
    public String toString() {
        return "DiskItem(id=" + itemId + ", rev=" + rev + ", payload=" + payload + ", pushedRev=" + pushedRev + ", entryKind=" + entryKind + ", droppedBySync=" + droppedBySync + ")";
    }

    @Override
    public int hashCode() {
        // itemId, payload and entryKind are dereferenced without null checks, so hashCode needs
        // them non-null, while equals compares them null-safely through Intrinsics.areEqual.
        int result = itemId.hashCode();
        result = 31 * result + Integer.hashCode(rev);
        result = 31 * result + payload.hashCode();
        result = 31 * result + Integer.hashCode(pushedRev);
        result = 31 * result + entryKind.hashCode();
        result = 31 * result + Boolean.hashCode(droppedBySync);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiskItem)) {
            return false;
        }
        DiskItem that = (DiskItem)obj;
        if (!Intrinsics.areEqual(itemId, that.itemId)) {
            return false;
        }
        if (rev != that.rev) {
            return false;
        }
        if (!Intrinsics.areEqual(payload, that.payload)) {
            return false;
        }
        if (pushedRev != that.pushedRev) {
            return false;
        }
        if (!Intrinsics.areEqual(entryKind, that.entryKind)) {
            return false;
        }
        if (droppedBySync != that.droppedBySync) {
            return false;
        }
        return true;
    }

    // Bit 0x10 of mask replaces entryKind with "login"; droppedBySync starts out false.
    public DiskItem(String id, int rev, String payload, int pushedRev, String entryKind, int mask) {
        // Only bit 0x10 is tested, so mask 0x11 behaves like 0x10 and mask 0 keeps the entryKind
        // argument.
        this(id, rev, payload, pushedRev, (mask & 0x10) != 0 ? "login" : entryKind, false);
    }
}
