/*
 * BlobContent result that holds every byte read; the array is stored as passed, not copied.
 */
package app.vault2;

public final class ByteContent implements BlobContent {
    public final byte[] bytes;

    public ByteContent(byte[] bytes) {
        this.bytes = bytes;
    }
}
