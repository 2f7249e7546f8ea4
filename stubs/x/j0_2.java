package x;

/** androidx.collection ScatterMapKt (R8 name): a = EmptyGroup, c = loadedCapacity (7/8 of the capacity, 6 for 7). */
public final class j0_2 {
    public static final long[] a = androidx.collection.ScatterMapKt.EmptyGroup;

    public static int c(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }
}
