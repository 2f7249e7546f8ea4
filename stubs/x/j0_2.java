package x;

/** androidx.collection ScatterMapKt (R8 name): a = EmptyGroup. */
public final class j0_2 {
    public static final long[] a = androidx.collection.ScatterMapKt.EmptyGroup;
}
