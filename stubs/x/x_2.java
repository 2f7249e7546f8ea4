// androidx.collection MutableLongObjectMap (R8 name) as the copied HitPathTracker reads its open-addressing table:
// a = metadata (one byte a slot: 0x80 empty, 0xFE deleted, 0xFF the end sentinel, below 0x80 full), b = keys,
// c = values, d = capacity, e = size, f = growth limit; c(key) = findInsertIndex (claims the slot), e(key) = get.
package x;

import java.util.Arrays;

public class x_2 {
    public long[] a;
    public long[] b;
    public Object[] c;
    public int d;
    public int e;
    public int f;

    public x_2() {
        init(7);
    }

    private void init(int capacity) {
        d = capacity;
        a = new long[(capacity + 15) / 8];
        Arrays.fill(a, 0x8080808080808080L);
        setMeta(capacity, 0xFF);
        b = new long[capacity];
        c = new Object[capacity];
        e = 0;
        f = j0_2.c(capacity);
    }

    private int meta(int index) {
        return (int) ((a[index >> 3] >>> ((index & 7) << 3)) & 0xFF);
    }

    private void setMeta(int index, int value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    public int c(long key) {
        int free = -1;
        for (int i = 0; i < d; i++) {
            int m = meta(i);
            if (m < 0x80 && b[i] == key) {
                return i;
            }
            if (free < 0 && (m == 0x80 || m == 0xFE)) {
                free = i;
            }
        }
        if (free < 0 || f <= 0) {
            long[] oldKeys = b;
            Object[] oldValues = c;
            long[] oldMeta = a;
            int oldCapacity = d;
            init(oldCapacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMeta[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    int index = c(oldKeys[i]);
                    b[index] = oldKeys[i];
                    c[index] = oldValues[i];
                }
            }
            return c(key);
        }
        setMeta(free, (int) (Long.hashCode(key) & 0x7F));
        e++;
        f--;
        return free;
    }

    public Object e(long key) {
        for (int i = 0; i < d; i++) {
            if (meta(i) < 0x80 && b[i] == key) {
                return c[i];
            }
        }
        return null;
    }
}
