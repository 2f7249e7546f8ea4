// kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10)
package collections;

public class CollectionSizes {
    public static int sizeOf(Iterable it) { return g6.p_2.p0(it); }
    public static int sizeOrDefault(Iterable it) { return g6.p_2.p0(it); }
}
