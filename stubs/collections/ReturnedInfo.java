// kotlin.collections.CollectionsKt.listOf(elements)
package collections;

public class ReturnedInfo {
    public static java.util.List listOf(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
