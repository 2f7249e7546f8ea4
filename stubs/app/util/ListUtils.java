// kotlin.collections.CollectionsKt (renamer's names)
package app.util;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class ListUtils {
    public static Object firstOrNull(List l) { return kotlin.collections.CollectionsKt.firstOrNull(l); }
    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return g6.n_2.G0(it, separator, prefix, postfix, transform, mask);
    }
}
