// kotlin.collections.CollectionsKt (renamer's names)
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ListUtils {
    public static Object first(List l) { return CollectionsKt.first(l); }
    public static Object firstOrNull(List l) { return CollectionsKt.firstOrNull(l); }
    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return g6.n_2.G0(it, separator, prefix, postfix, transform, mask);
    }
    public static Object last(List l) { return CollectionsKt.last(l); }
    public static Object lastOrNull(List l) { return CollectionsKt.lastOrNull(l); }
    public static List limit(int n, Iterable it) { return CollectionsKt.take(it, n); }
    public static List plusAll(Collection a, Iterable b) { return CollectionsKt.plus(a, b); }
    public static List plusElement(Collection a, Object e) { return CollectionsKt.plus(a, e); }
    public static List sortedWith(Iterable it, Comparator c) { return CollectionsKt.sortedWith(it, c); }
    public static List take(int n, Iterable it) { return CollectionsKt.take(it, n); }
    public static Set toSet(Iterable it) { return CollectionsKt.toSet(it); }
}
