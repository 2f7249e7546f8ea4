// kotlin.collections.CollectionsKt.addAll
package app.collections;

import java.util.Collection;

public class CollectionUtils {
    public static boolean addAll(Collection c, Iterable elements) { return g6.t_2.r0(c, elements); }
}
