// kotlin.collections.CollectionsKt (renamer's names)
package g6;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class CollectionUtils {
    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return n_2.G0(it, separator, prefix, postfix, transform, mask);
    }
    public static Object last(List l) { return CollectionsKt.last(l); }
    public static List plus(Collection a, Object e) { return CollectionsKt.plus(a, e); }
}
