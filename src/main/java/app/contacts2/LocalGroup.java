/*
 * Immutable record for one local group row holding its row and tag ids, client id, current title,
 * last synced title, version and deleted flag. equals and hashCode both cover all seven fields in
 * declaration order, so equal groups hash alike, and toString prints them in that order.
 */
package app.contacts2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalGroup {
    public final long rowId;
    public final long tagId;
    public final String clientId;
    public final String title;
    /**
     * May be null: hashCode maps null to 0, and equals compares it null-safely.
     */
    public final String syncedTitle;
    public final long version;
    public final boolean deleted;

    public LocalGroup(long rowId, long tagId, String clientId, String title, String syncedTitle, long version, boolean deleted) {
        this.rowId = rowId;
        this.tagId = tagId;
        this.clientId = clientId;
        this.title = title;
        this.syncedTitle = syncedTitle;
        this.version = version;
        this.deleted = deleted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument fails this instanceof test and yields false.
        if (!(o instanceof LocalGroup)) return false;
        LocalGroup other = (LocalGroup) o;
        if (rowId != other.rowId) return false;
        if (tagId != other.tagId) return false;
        if (!Intrinsics.areEqual(clientId, other.clientId)) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(syncedTitle, other.syncedTitle)) return false;
        if (version != other.version) return false;
        if (deleted != other.deleted) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: rowId 1 and tagId 2 give 1*31+2 = 33 before the remaining fields are
        // folded in.
        int result = Long.hashCode(rowId);
        result = result * 31 + Long.hashCode(tagId);
        // clientId and title are dereferenced directly, so both must be non-null when hashing.
        result = result * 31 + clientId.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + (syncedTitle == null ? 0 : syncedTitle.hashCode());
        result = result * 31 + Long.hashCode(version);
        result = result * 31 + Boolean.hashCode(deleted);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("LocalGroup(rowId=").append(rowId)
            .append(", tagId=").append(tagId)
            .append(", clientId=").append(clientId)
            .append(", title=").append(title)
            .append(", syncedTitle=").append(syncedTitle)
            .append(", version=").append(version)
            .append(", deleted=").append(deleted)
            .append(")")
            .toString();
    }
}
