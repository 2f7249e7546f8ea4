/*
 * Collects written bytes into an array fixed at the expected size; position marks the next free
 * byte.
 */
package app.recovery;

import java.io.OutputStream;

public final class InMemoryOutput extends OutputStream {
    public final byte[] buffer;
    public int position;

    public InMemoryOutput(long size) {
        // Larger sizes are refused before allocating, and a negative size fails in the array
        // allocation.
        if (size > 67108864) {
            throw new IllegalArgumentException("too large to open in memory; open it to a file");
        }
        this.buffer = new byte[(int) size];
    }

    @Override // java.io.OutputStream
    public final void write(int value) {
        byte[] target = this.buffer;
        int index = this.position;
        this.position = index + 1;
        target[index] = (byte) value;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b, int off, int len) {
        // There is no capacity check: writing past the end throws from arraycopy and leaves
        // position unchanged.
        System.arraycopy(b, off, this.buffer, this.position, len);
        this.position += len;
    }
}
