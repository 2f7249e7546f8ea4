// kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10)
package iterables;

public class IterableUtils {
    public static int collectionSizeOrDefault(Iterable it) { return g6.p_2.p0(it); }
}
