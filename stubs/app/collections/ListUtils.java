// kotlin.collections.CollectionsKt (renamer's names)
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ListUtils {
    public static List concat(Collection a, Iterable b) { return CollectionsKt.plus(a, b); }
    public static String joinToString$default(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return g6.n_2.G0(it, separator, prefix, postfix, transform, mask);
    }
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
    public static ArrayList plus(Collection a, Iterable b) { return (ArrayList) CollectionsKt.plus(a, b); }
    public static ArrayList plus(Collection a, Object e) { return (ArrayList) CollectionsKt.plus(a, e); }
    public static ArrayList plusElement(Collection a, Object e) { return plus(a, e); }
    public static Set toSet(Iterable it) { return CollectionsKt.toSet(it); }
    /**
     * Returns a List copy; Kotlin's union itself returns a Set.
     */
    public static List union(Iterable a, Iterable b) { return new ArrayList(CollectionsKt.union(a, b)); }
}
