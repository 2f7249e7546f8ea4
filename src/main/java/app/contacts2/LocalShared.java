/*
 * Immutable record linking a local raw row id to a server id, with a photo hash and a deleted
 * flag. equals and hashCode cover all four fields.
 */
package app.contacts2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalShared {
    public final long rawId;
    public final long serverId;
    public final String photoHash;
    public final boolean deleted;

    public LocalShared(long rawId, long serverId, String photoHash, boolean deleted) {
        this.rawId = rawId;
        this.serverId = serverId;
        this.photoHash = photoHash;
        this.deleted = deleted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument fails instanceof and returns false.
        if (!(o instanceof LocalShared)) return false;
        LocalShared other = (LocalShared) o;
        if (rawId != other.rawId) return false;
        if (serverId != other.serverId) return false;
        if (!Intrinsics.areEqual(photoHash, other.photoHash)) return false;
        if (deleted != other.deleted) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(rawId);
        result = result * 31 + Long.hashCode(serverId);
        // photoHash is dereferenced directly, so hashing requires it non-null, although equals
        // compares it null-safely.
        result = result * 31 + photoHash.hashCode();
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(deleted);
        return result;
    }

    @Override
    public String toString() {
        // The server id is printed under the label "id=", not "serverId=".
        return new StringBuilder()
            .append("LocalShared(rawId=").append(rawId)
            .append(", id=").append(serverId)
            .append(", photoHash=").append(photoHash)
            .append(", deleted=").append(deleted)
            .append(")")
            .toString();
    }
}
