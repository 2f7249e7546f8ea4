// kotlin.collections.CollectionsKt.addAll
package g6;

import java.util.Collection;

public class CollectionExtensions {
    public static boolean addAll(Collection c, Iterable elements) { return t_2.r0(c, elements); }
}
