// kotlin.collections.CollectionsKt.getLastIndex
package collections;

public class ListOps {
    public static int lastIndex(java.util.List l) { return kotlin.collections.CollectionsKt.getLastIndex(l); }
}
