// androidx.collection.LongSparseArray (R8 left a null marker argument on its constructor); its keys,
// values and size are synthetic there, so they are mirrored here after every change.
package util;

import androidx.collection.LongSparseArray;
import java.lang.reflect.Field;

public class LongSparseMap<E> extends LongSparseArray<E> {
    private static final Field KEYS = field("keys");
    private static final Field VALUES = field("values");
    private static final Field SIZE = field("size");
    /**
     * Refreshed only by the constructor, put and remove; size is the raw count, so after remove it
     * still counts entries marked deleted until compaction.
     */
    public long[] keys;
    public Object[] values;
    public int size;

    public LongSparseMap(Object marker) {
        super();
        sync();
    }

    private static Field field(String name) {
        try {
            Field f = LongSparseArray.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private void sync() {
        try {
            keys = (long[]) KEYS.get(this);
            values = (Object[]) VALUES.get(this);
            size = SIZE.getInt(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void put(long key, E value) {
        super.put(key, value);
        sync();
    }

    @Override
    public void remove(long key) {
        super.remove(key);
        sync();
    }
}
