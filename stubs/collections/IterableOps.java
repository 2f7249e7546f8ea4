// kotlin.collections.CollectionsKt (renamer's names)
package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class IterableOps {
    public static Object first(List l) { return CollectionsKt.first(l); }
    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return g6.n_2.G0(it, separator, prefix, postfix, transform, mask);
    }
    public static Object last(List l) { return CollectionsKt.last(l); }
    public static List plus(Collection a, Iterable b) { return CollectionsKt.plus(a, b); }
    public static List withoutFirst(Iterable it) { return CollectionsKt.drop(it, 1); }
}
