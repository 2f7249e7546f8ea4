package app.vault;

import app.internal.Intrinsics;

// A file name together with its raw bytes.
public final class NamedFile {
    public final String name;
    public final byte[] bytes;

    /**
     * Both arguments are null-checked, and the array is stored as given rather than copied.
     */
    public NamedFile(String name, byte[] bytes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.name = name;
        this.bytes = bytes;
    }
}
