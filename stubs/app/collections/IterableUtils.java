// kotlin.collections.CollectionsKt (renamer's names)
package app.collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class IterableUtils {
    public static int collectionSize(Iterable it) { return g6.p_2.p0(it); }
    public static int collectionSizeOrDefault(Iterable it) { return g6.p_2.p0(it); }
    /**
     * Returns a List copy; Kotlin's intersect itself returns a Set.
     */
    public static List intersect(Iterable a, Iterable b) { return new ArrayList(CollectionsKt.intersect(a, b)); }
    public static int sizeOf(Iterable it) { return g6.p_2.p0(it); }
    public static int sizeOrDefault(Iterable it) { return g6.p_2.p0(it); }
    public static Set toSet(Iterable it) { return CollectionsKt.toSet(it); }
}
