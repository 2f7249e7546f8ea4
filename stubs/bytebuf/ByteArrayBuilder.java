// R8-merged growable byte buffer (the code also writes buffer[count++] itself, so a byte is kept free)
package bytebuf;

import java.util.Arrays;

public final class ByteArrayBuilder {
    public Object buffer;
    public int count;

    public ByteArrayBuilder(int capacity) {
        buffer = new byte[capacity];
    }

    public void append(byte[] bytes) {
        byte[] b = (byte[]) buffer;
        if (count + bytes.length >= b.length) buffer = b = Arrays.copyOf(b, (count + bytes.length) * 2);
        System.arraycopy(bytes, 0, b, count, bytes.length);
        count += bytes.length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf((byte[]) buffer, count);
    }
}
