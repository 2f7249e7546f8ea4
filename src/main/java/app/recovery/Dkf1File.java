/*
 * Holds the record needed to open one sealed blob: its id, AES key, plaintext size and SHA-256 of
 * the plaintext, as returned by encryptStream and read by decryptStream.
 */
package app.recovery;

import java.util.Arrays;
import java.util.Objects;

public final class Dkf1File {
    public final String blobId;

    // Size of the plaintext file.
    public final long size;
    public final byte[] key;
    public final byte[] hash;

    public Dkf1File(String blobId, byte[] key, long size, byte[] hash) {
        this.blobId = blobId;
        this.size = size;
        // Copies both arrays, so later changes to the caller's arrays do not alter the record.
        byte[] copyOf = Arrays.copyOf(key, key.length);
        this.key = copyOf;
        byte[] copyOf2 = Arrays.copyOf(hash, hash.length);
        this.hash = copyOf2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Dkf1File) && Objects.equals(this.blobId, ((Dkf1File) obj).blobId) && this.size == ((Dkf1File) obj).size && Arrays.equals(this.key, ((Dkf1File) obj).key) && Arrays.equals(this.hash, ((Dkf1File) obj).hash);
    }

    @Override
    public final int hashCode() {
        // Uses only blobId and size; equal records share both, so this agrees with the
        // array-comparing equals.
        return Long.hashCode(this.size) + (this.blobId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Dkf1File(id=" + this.blobId + ", size=" + this.size + ")";
    }
}
