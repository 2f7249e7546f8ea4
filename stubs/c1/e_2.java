// runtime ThreadMap (R8 name; internal in runtime): keys sorted by thread id; a = find (index, or negative when
// absent), b = newWith (a copy with the key set and the null values dropped), c = the values.
package c1;

public final class e_2 {
    private final int size;
    private final long[] keys;
    public final Object[] c;

    public e_2(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.c = values;
    }

    public int a(long key) {
        return java.util.Arrays.binarySearch(keys, 0, size, key);
    }

    public e_2 b(long key, Object value) {
        int count = 1;
        for (int i = 0; i < size; i++) {
            if (c[i] != null && keys[i] != key) {
                count++;
            }
        }
        long[] newKeys = new long[count];
        Object[] newValues = new Object[count];
        int dest = 0;
        boolean placed = false;
        for (int i = 0; i < size; i++) {
            if (!placed && keys[i] > key) {
                newKeys[dest] = key;
                newValues[dest++] = value;
                placed = true;
            }
            if (c[i] != null && keys[i] != key) {
                newKeys[dest] = keys[i];
                newValues[dest++] = c[i];
            }
        }
        if (!placed) {
            newKeys[dest] = key;
            newValues[dest] = value;
        }
        return new e_2(count, newKeys, newValues);
    }
}
