// kotlin.collections.CollectionsKt (renamer's names)
package g6;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class ListUtils {
    public static Object N0(List l) { return CollectionsKt.single(l); }
    public static boolean addAll(Collection c, Iterable elements) { return CollectionsKt.addAll(c, elements); }
    public static Object firstOrNull(List l) { return CollectionsKt.firstOrNull(l); }
}
