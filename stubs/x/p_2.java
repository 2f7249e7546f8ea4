package x;

import androidx.collection.LongSparseArray;

/**
 * androidx.collection LongSparseArray (R8 name): the real one, with e = keys, f = values, g = size (the real fields,
 * taken again after every put and remove; Kotlin-internal, so read by reflection), b = put, c = remove. The (Object)
 * constructor is R8's default-capacity one.
 */
public class p_2 extends LongSparseArray {
    private static final java.lang.reflect.Field KEYS = field("keys"), VALUES = field("values"), SIZE = field("size");

    public long[] e;
    public Object[] f;
    public int g;

    public p_2(int capacity) {
        super(capacity);
        sync();
    }

    public p_2(Object defaults) {
        super();
        sync();
    }

    private static java.lang.reflect.Field field(String name) {
        try {
            java.lang.reflect.Field f = LongSparseArray.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private void sync() {
        try {
            e = (long[]) KEYS.get(this);
            f = (Object[]) VALUES.get(this);
            g = SIZE.getInt(this);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void b(long key, Object value) {
        put(key, value);
        sync();
    }

    public void c(long key) {
        remove(key);
        sync();
    }
}
