// kotlin.collections.CollectionsKt.first
package collections;

public class ListFunctions {
    public static Object first(java.util.List l) { return kotlin.collections.CollectionsKt.first(l); }
}
