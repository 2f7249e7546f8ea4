// kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10)
package kotlincollections;

public class IterableSupport {
    public static int collectionSize(Iterable it) { return g6.p_2.p0(it); }
}
