// kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10)
package g6;

public class IterableUtils {
    public static int collectionSize(Iterable it) { return p_2.p0(it); }
    public static int collectionSizeOrDefault(Iterable it) { return p_2.p0(it); }
}
