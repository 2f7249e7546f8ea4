/*
 * A synced photo's hash and an extra mark, compared by both; withMark returns a copy with the same
 * hash and a new mark.
 */
package app.contacts2;

import app.alerts.StringFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * A synced photo: its hash and a mark stored with it.
 */
public final class SyncedPhoto {

    public final String hash;

    public final String mark;

    /**
     * Both fields start as empty strings.
     */
    public SyncedPhoto() {
        this("", "");
    }

    /**
     * Returns a new object and leaves the given photo unchanged.
     */
    public static SyncedPhoto withMark(SyncedPhoto syncedPhoto, String mark) {
        return new SyncedPhoto(syncedPhoto.hash, mark);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncedPhoto)) {
            return false;
        }
        SyncedPhoto syncedPhoto = (SyncedPhoto) obj;
        return Intrinsics.areEqual(this.hash, syncedPhoto.hash) && Intrinsics.areEqual(this.mark, syncedPhoto.mark);
    }

    public final int hashCode() {
        // The mark is not null-checked in the constructor, yet it is hashed directly here, so it
        // must be non-null.
        return this.mark.hashCode() + (this.hash.hashCode() * 31);
    }

    public final String toString() {
        return StringFormat.concatFive("SyncedPhoto(hash=", this.hash, ", mark=", this.mark, ")");
    }

    public SyncedPhoto(String hash, String mark) {
        // Only hash is checked; mark may be passed as null.
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.hash = hash;
        this.mark = mark;
    }
}
