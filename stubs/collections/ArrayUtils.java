// kotlin.collections.ArraysKt / CollectionsKt (renamer's names)
package collections;

import java.util.List;

public class ArrayUtils {
    public static List listOf(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static List toList(Object[] elements) { return kotlin.collections.ArraysKt.toList(elements); }
}
