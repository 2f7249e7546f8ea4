/*
 * Per-account sync state: the origin, the wrapped DEK and its id, revision and sequence maps, a
 * cursor, the last sync time and a set of pending restores. copy builds a new checkpoint in which
 * only revs, lastSyncedAtMs, pendingRestores and seqs can change, and matches decides whether the
 * checkpoint belongs to a given origin and key. equals, hashCode and toString cover all eight
 * fields.
 */
package app.sync;

import app.text.f_2;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import v6.Intrinsics;

/**
 * Per-account sync checkpoint.
 */
public final class SyncCheckpoint {
    public final String origin;
    public final String wrappedDek;
    public final Map revs;
    public final String cursor;
    public final long lastSyncedAtMs;
    public final Set pendingRestores;
    public final String dekId;
    public final Map seqs;

    public SyncCheckpoint(String origin, String wrappedDek, Map revs, String cursor, long lastSyncedAtMs,
            Set pendingRestores, String dekId, Map seqs) {
        this.origin = origin;
        this.wrappedDek = wrappedDek;
        this.revs = revs;
        this.cursor = cursor;
        this.lastSyncedAtMs = lastSyncedAtMs;
        this.pendingRestores = pendingRestores;
        this.dekId = dekId;
        this.seqs = seqs;
    }

    /** Copies the checkpoint; each set bit of {@code mask} keeps the current value of that field. */
    public static SyncCheckpoint copy(SyncCheckpoint checkpoint, Map revs, long lastSyncedAtMs,
            LinkedHashSet pendingRestores, Map seqs, int mask) {
        // Each bit picks between the checkpoint's field and the argument: with mask 0x30 the
        // result keeps lastSyncedAtMs and pendingRestores but takes the passed revs and seqs; a
        // clear bit uses the argument as is, null included.
        Map newRevs = (mask & 4) != 0 ? checkpoint.revs : revs;
        long newLastSyncedAtMs = (mask & 0x10) != 0 ? checkpoint.lastSyncedAtMs : lastSyncedAtMs;
        Set newPendingRestores = (mask & 0x20) != 0 ? checkpoint.pendingRestores : pendingRestores;
        Map newSeqs = (mask & 0x80) != 0 ? checkpoint.seqs : seqs;
        // origin, wrappedDek, cursor and dekId are always carried over unchanged.
        return new SyncCheckpoint(checkpoint.origin, checkpoint.wrappedDek, newRevs, checkpoint.cursor,
                newLastSyncedAtMs, newPendingRestores, checkpoint.dekId, newSeqs);
    }

    public final String getCursor() {
        return cursor;
    }

    /**
     * True when the origin matches and either both DEK ids are known and equal, or the wrapped DEK
     * is the same.
     */
    public final boolean matches(String origin, String wrappedDek, String dekId) {
        // Fails when f_2.O0 holds for the stored origin or when the origins differ ignoring case;
        // a null origin argument also fails, since equalsIgnoreCase(null) is false.
        if (f_2.O0(this.origin) || !this.origin.equalsIgnoreCase(origin)) return false;
        // When both ids are present they alone decide: stored id "a" against argument "a" matches
        // even if the wrapped DEKs differ, and different ids never match.
        if (this.dekId != null && dekId != null) return this.dekId.equals(dekId);
        // Fallback when either id is null: the stored wrapped DEK must not satisfy f_2.O0 and must
        // equal the argument exactly, case-sensitive.
        return !f_2.O0(this.wrappedDek) && this.wrappedDek.equals(wrappedDek);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncCheckpoint)) {
            return false;
        }
        SyncCheckpoint other = (SyncCheckpoint) o;
        if (!Intrinsics.areEqual(origin, other.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(wrappedDek, other.wrappedDek)) {
            return false;
        }
        if (!Intrinsics.areEqual(revs, other.revs)) {
            return false;
        }
        if (!Intrinsics.areEqual(cursor, other.cursor)) {
            return false;
        }
        if (lastSyncedAtMs != other.lastSyncedAtMs) {
            return false;
        }
        if (!Intrinsics.areEqual(pendingRestores, other.pendingRestores)) {
            return false;
        }
        if (!Intrinsics.areEqual(dekId, other.dekId)) {
            return false;
        }
        return Intrinsics.areEqual(seqs, other.seqs);
    }

    @Override
    public final int hashCode() {
        int result = origin.hashCode();
        result = result * 31 + wrappedDek.hashCode();
        result = result * 31 + revs.hashCode();
        result = result * 31 + cursor.hashCode();
        result = result * 31 + Long.hashCode(lastSyncedAtMs);
        result = result * 31 + pendingRestores.hashCode();
        // dekId and seqs may be null and hash to 0; the other five reference fields are
        // dereferenced directly, so a null there makes hashCode throw.
        result = result * 31 + (dekId == null ? 0 : dekId.hashCode());
        return result * 31 + (seqs == null ? 0 : seqs.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncCheckpoint(origin=" + origin + ", wrappedDek=" + wrappedDek + ", revs=" + revs
                + ", cursor=" + cursor + ", lastSyncedAtMs=" + lastSyncedAtMs + ", pendingRestores="
                + pendingRestores + ", dekId=" + dekId + ", seqs=" + seqs + ")";
    }
}
