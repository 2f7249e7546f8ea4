// kotlin.collections.CollectionsKt (renamer's names)
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class CollectionsOverflow {
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
    public static void throwCountOverflow() { CollectionsKt.throwCountOverflow(); }
}
