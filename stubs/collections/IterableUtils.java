// kotlin.collections.CollectionsKt (renamer's names)
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class IterableUtils {
    public static int collectionSizeOrDefault(Iterable it) { return g6.p_2.p0(it); }
    public static ArrayList plus(Collection a, Iterable b) { return (ArrayList) CollectionsKt.plus(a, b); }
    public static int sizeOrDefault(Iterable it) { return g6.p_2.p0(it); }
    public static List sortedWith(Iterable it, Comparator c) { return CollectionsKt.sortedWith(it, c); }
}
