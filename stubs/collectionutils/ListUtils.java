// kotlin.collections.CollectionsKt.contains
package collectionutils;

public class ListUtils {
    public static boolean contains(Iterable it, Object e) { return kotlin.collections.CollectionsKt.contains(it, e); }
}
