/*
 * Immutable value that pairs a file with a name and a media type; equality, hashing and the text
 * form all use these three fields.
 */
package app.vault2;

import java.io.File;
import v6.Intrinsics;

public final class FileHandoff {
    public final File file;
    public final String mediaType;
    public final String name;

    public FileHandoff(File file, String name, String mediaType) {
        // The file and mediaType must be non-null, but name is not checked.
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.file = file;
        this.name = name;
        this.mediaType = mediaType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileHandoff)) {
            return false;
        }
        FileHandoff fileHandoff = (FileHandoff) obj;
        return Intrinsics.areEqual(this.file, fileHandoff.file) && Intrinsics.areEqual(this.name, fileHandoff.name) && Intrinsics.areEqual(this.mediaType, fileHandoff.mediaType);
    }

    @Override
    public final int hashCode() {
        // The file hash times 31, together with name, goes through b0.p_2.b, and mediaType's hash
        // is added to the result, so the same three fields feed both hashCode and equals.
        int combineHash = b0.p_2.b(this.file.hashCode() * 31, 31, this.name);
        return this.mediaType.hashCode() + combineHash;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("FileHandoff(file=").append(this.file).append(", name=").append(this.name).append(", mediaType=");
        append.append(this.mediaType).append(")");
        return append.toString();
    }
}
