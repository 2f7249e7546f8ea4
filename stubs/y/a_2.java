package y;

/** androidx.collection.internal ContainerHelpers (R8 name): b = binarySearch(sorted keys, size, key). */
public final class a_2 {
    public static int b(long[] keys, int size, long key) {
        return androidx.collection.internal.ContainerHelpersKt.binarySearch(keys, size, key);
    }
}
