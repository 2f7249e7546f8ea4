/*
 * Value type for one sync item, holding id, revision, payload, entry kind and an optional pushed
 * revision, with equality over all five fields. The constructor ending in an int mask fills in the
 * kind and leaves pushedRev null.
 */
package app.sync;

import v6.Intrinsics;

/**
 * One sync item. The short constructor defaults {@link #entryKind} to {@code "login"}.
 */
public final class SyncCipherItem {
    public final String id;
    public final int rev;
    public final String payload;
    public final String entryKind;
    public final Integer pushedRev;

    public SyncCipherItem(String id, int rev, String payload, String entryKind, Integer pushedRev) {
        this.id = id;
        this.rev = rev;
        this.payload = payload;
        this.entryKind = entryKind;
        this.pushedRev = pushedRev;
    }

    public final String getId() {
        return id;
    }

    /** The entry id under the name the Kotlin callers read. */
    public final String getItemId() {
        return id;
    }

    public final Integer getPushedRev() {
        return pushedRev;
    }

    public final int getRev() {
        return rev;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncCipherItem)) {
            return false;
        }
        SyncCipherItem other = (SyncCipherItem) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (rev != other.rev) {
            return false;
        }
        if (!Intrinsics.areEqual(payload, other.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(entryKind, other.entryKind)) {
            return false;
        }
        return Intrinsics.areEqual(pushedRev, other.pushedRev);
    }

    @Override
    public final int hashCode() {
        // id, payload and entryKind are dereferenced directly, so a null in any of them makes
        // hashCode throw even though equals tolerates it.
        int result = id.hashCode();
        result = result * 31 + Integer.hashCode(rev);
        result = result * 31 + payload.hashCode();
        result = result * 31 + entryKind.hashCode();
        return result * 31 + (pushedRev == null ? 0 : pushedRev.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncCipherItem(id=" + id + ", rev=" + rev + ", payload=" + payload + ", entryKind="
                + entryKind + ", pushedRev=" + pushedRev + ")";
    }

    /** Bit 8 of {@code mask} selects the default entry kind. */
    public SyncCipherItem(String id, int rev, String payload, String entryKind, int mask) {
        // With mask 8 the kind becomes "login" whatever is passed, and with mask 0 the given kind
        // is kept. A call whose last argument is an int literal binds to this constructor, not to
        // the pushedRev one, so an Integer must be passed to set pushedRev.
        this(id, rev, payload, (mask & 8) != 0 ? "login" : entryKind, null);
    }
}
