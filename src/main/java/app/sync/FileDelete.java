/*
 * Names one file deletion by entry id and file id; toString also prints a fixed expectedRev of
 * null and sweep of false, and hashCode adds the hash of false.
 */
package app.sync;

import app.alerts.StringFormat;

public final class FileDelete {
    public final String entryId;
    public final String id;
    
    public FileDelete(String entryId, String id) {
        runtime.Intrinsics.checkNotNullParameter(entryId, "entryId");
        runtime.Intrinsics.checkNotNullParameter(id, "id");
        this.entryId = entryId;
        this.id = id;
    }

    @Override
    public final String toString() {
        return StringFormat.concat5("FileDelete(entryId=", this.entryId, ", id=", this.id, ", expectedRev=null, sweep=false)");
    }

    @Override
    public final int hashCode() {
        // hashString gets entryId's hash times 31, the multiplier 961 (31 squared) and id;
        // Boolean.hashCode(false), which is 1237, is added on top.
        return Boolean.hashCode(false) + StringFormat.hashString(this.entryId.hashCode() * 31, 961, this.id);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileDelete)) return false;
        FileDelete that = (FileDelete) other;
        return runtime.Intrinsics.areEqual(this.entryId, that.entryId) && runtime.Intrinsics.areEqual(this.id, that.id) && false == false;
    }
}
