/*
 * Immutable preview record of a blob id, an optional display name, a FileKind and a local File,
 * with equality and hashing over all four.
 */
package app.vault2;

import app.vault.FileKind;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FilePreview2 {
    public final String blobId;
    public final FileKind kind;
    public final String name;
    public final File file;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilePreview2)) {
            return false;
        }
        FilePreview2 filePreview2 = (FilePreview2) other;
        return Intrinsics.areEqual(this.blobId, filePreview2.blobId) && Intrinsics.areEqual(this.name, filePreview2.name) && this.kind == filePreview2.kind && Intrinsics.areEqual(this.file, filePreview2.file);
    }

    @Override
    public final int hashCode() {
        int blobHash = this.blobId.hashCode() * 31;
        String str = this.name;
        // Uses the 31-multiplier scheme; a null name adds 0, which agrees with equals treating two
        // null names as equal.
        return ((((blobHash + (str == null ? 0 : str.hashCode())) * 31) + this.kind.hashCode()) * 31) + this.file.hashCode();
    }

    @Override
    public final String toString() {
        // The text reads FilePreview rather than FilePreview2, so logs show that name.
        return "FilePreview(blobId=" + this.blobId + ", name=" + this.name + ", kind=" + this.kind + ", file=" + this.file + ")";
    }

    /**
     * blobId, kind and file are checked non-null here; name may be null.
     */
    public FilePreview2(String blobId, String name, FileKind kind, File file) {
        Intrinsics.checkNotNullParameter(blobId, "blobId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(file, "file");
        this.blobId = blobId;
        this.name = name;
        this.kind = kind;
        this.file = file;
    }
}
