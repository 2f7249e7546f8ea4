// kotlin.collections.CollectionsKt.listOf(elements)
package collectionutils;

public class CollectionsOverflow {
    public static java.util.List listOf(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
