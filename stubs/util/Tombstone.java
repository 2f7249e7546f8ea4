// androidx.collection's DELETED marker of LongSparseArray (private: read once by reflection).
package util;

public final class Tombstone {
    public static final Object MARKER;

    static {
        try {
            java.lang.reflect.Field f = Class.forName("androidx.collection.LongSparseArrayKt").getDeclaredField("DELETED");
            f.setAccessible(true);
            MARKER = f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
