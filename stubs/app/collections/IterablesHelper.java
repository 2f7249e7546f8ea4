// kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10)
package app.collections;

public class IterablesHelper {
    public static int sizeOrDefault(Iterable it) { return g6.p_2.p0(it); }
}
