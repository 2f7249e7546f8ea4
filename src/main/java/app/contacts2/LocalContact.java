/*
 * Immutable record for one contact row that pairs its local and server ids, server revision,
 * client id and version with dirty and deleted flags, the last synced and the current
 * ContactRecord, and photo state. equals compares all eleven fields, using Kotlin's null-safe
 * Intrinsics.areEqual for object fields. hashCode folds the same fields in the same order with
 * multiplier 31, so equal instances hash alike.
 */
package app.contacts2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalContact {
    public final long rawId;
    public final long serverId;
    public final long serverRev;
    public final String clientId;
    public final long version;
    public final boolean dirty;
    public final boolean deleted;
    /**
     * Of the object fields, only synced is treated as nullable by hashCode, which counts it as 0
     * when null.
     */
    public final ContactRecord synced;
    public final ContactRecord current;
    public final String photoMark;
    public final SyncedPhoto syncedPhoto;

    public LocalContact(long rawId, long serverId, long serverRev, String clientId, long version, boolean dirty, boolean deleted, ContactRecord synced, ContactRecord current, String photoMark, SyncedPhoto syncedPhoto) {
        this.rawId = rawId;
        this.serverId = serverId;
        this.serverRev = serverRev;
        this.clientId = clientId;
        this.version = version;
        this.dirty = dirty;
        this.deleted = deleted;
        this.synced = synced;
        this.current = current;
        this.photoMark = photoMark;
        this.syncedPhoto = syncedPhoto;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so a null argument returns false here.
        if (!(o instanceof LocalContact)) return false;
        LocalContact other = (LocalContact) o;
        if (rawId != other.rawId) return false;
        if (serverId != other.serverId) return false;
        if (serverRev != other.serverRev) return false;
        if (!Intrinsics.areEqual(clientId, other.clientId)) return false;
        if (version != other.version) return false;
        if (dirty != other.dirty) return false;
        if (deleted != other.deleted) return false;
        if (!Intrinsics.areEqual(synced, other.synced)) return false;
        if (!Intrinsics.areEqual(current, other.current)) return false;
        if (!Intrinsics.areEqual(photoMark, other.photoMark)) return false;
        if (!Intrinsics.areEqual(syncedPhoto, other.syncedPhoto)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits; for example rawId 5 gives 5, then serverId
        // 7 gives 5*31+7 = 162 on the next line.
        int result = Long.hashCode(rawId);
        result = result * 31 + Long.hashCode(serverId);
        result = result * 31 + Long.hashCode(serverRev);
        // clientId is dereferenced directly, so hashing requires a non-null clientId, even though
        // equals compares it null-safely.
        result = result * 31 + clientId.hashCode();
        result = result * 31 + Long.hashCode(version);
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(dirty);
        result = result * 31 + Boolean.hashCode(deleted);
        result = result * 31 + (synced == null ? 0 : synced.hashCode());
        // current, photoMark and syncedPhoto are also dereferenced directly here and in the next
        // lines, so they must be non-null when hashing.
        result = result * 31 + current.hashCode();
        result = result * 31 + photoMark.hashCode();
        result = result * 31 + syncedPhoto.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, and StringBuilder prints null object fields as
        // "null".
        return new StringBuilder()
            .append("LocalContact(rawId=").append(rawId)
            .append(", serverId=").append(serverId)
            .append(", serverRev=").append(serverRev)
            .append(", clientId=").append(clientId)
            .append(", version=").append(version)
            .append(", dirty=").append(dirty)
            .append(", deleted=").append(deleted)
            .append(", synced=").append(synced)
            .append(", current=").append(current)
            .append(", photoMark=").append(photoMark)
            .append(", syncedPhoto=").append(syncedPhoto)
            .append(")")
            .toString();
    }
}
