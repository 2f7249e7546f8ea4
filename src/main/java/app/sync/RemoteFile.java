/*
 * Describes a stored file: id, entry id, size and three timestamps. Stored wraps it as a
 * StoreResult, and equals, hashCode and toString cover all six fields.
 */
package app.sync;

import app.alerts.StringFormat;
import state.BuilderUtils;

public final class RemoteFile {
    public final String id;
    public final String entryId;
    public final long size;
    public final String createdAt;
    public final String committedAt;
    public final String deletedAt;
    
    /**
     * Nothing is null-checked here; hashCode calls id.hashCode() directly, so id must be non-null,
     * while committedAt and deletedAt are treated as nullable.
     */
    public RemoteFile(String id, String entryId, long size, String createdAt, String committedAt, String deletedAt) {
        this.id = id;
        this.entryId = entryId;
        this.size = size;
        this.createdAt = createdAt;
        this.committedAt = committedAt;
        this.deletedAt = deletedAt;
    }
    
    @Override
    public final String toString() {
        String id = this.id;
        String str = this.entryId;
        long j = this.size;
        String str2 = this.createdAt;
        String str3 = this.committedAt;
        String str4 = this.deletedAt;
        StringBuilder x = StringFormat.startBuilder("RemoteFile(id=", id, ", entryId=", str, ", size=");
        x.append(j);
        x.append(", createdAt=");
        x.append(str2);
        BuilderUtils.appendPairs(x, ", committedAt=", str3, ", deletedAt=", str4);
        x.append(")");
        return x.toString();
    }
    
    @Override
    public final int hashCode() {
        // Nests the helpers so id, entryId, size and createdAt are combined in that order, each
        // call given 31 as its multiplier.
        int b = StringFormat.hashString(StringFormat.hashLong(StringFormat.hashString(this.id.hashCode() * 31, 31, this.entryId), 31, this.size), 31, this.createdAt);
        String str = this.committedAt;
        // A null committedAt contributes 0; the sum is then multiplied by 31 before deletedAt is
        // added, which also counts 0 when null.
        int hashCode = (b + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.deletedAt;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteFile)) {
            return false;
        }
        RemoteFile remoteFile = (RemoteFile) obj;
        // size is compared with ==, and every string field goes through areEqual, so two nulls in
        // the same field match.
        return runtime.Intrinsics.areEqual(this.id, remoteFile.id) && runtime.Intrinsics.areEqual(this.entryId, remoteFile.entryId) && this.size == remoteFile.size && runtime.Intrinsics.areEqual(this.createdAt, remoteFile.createdAt) && runtime.Intrinsics.areEqual(this.committedAt, remoteFile.committedAt) && runtime.Intrinsics.areEqual(this.deletedAt, remoteFile.deletedAt);
    }
}
