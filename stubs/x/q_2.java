package x;

/** androidx.collection LongSparseArrayKt (R8 name): a = DELETED, the marker of a removed value (private there; read once by reflection). */
public final class q_2 {
    public static final Object a = deleted();

    private static Object deleted() {
        try {
            java.lang.reflect.Field f = Class.forName("androidx.collection.LongSparseArrayKt").getDeclaredField("DELETED");
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
