// R8 name of kotlin.collections.CollectionsKt (__MutableCollectionsKt part)
package g6;

import java.util.Collection;

public class t_2 {
    public static boolean r0(Collection c, Iterable elements) { return kotlin.collections.CollectionsKt.addAll(c, elements); }
}
