// kotlin.collections.CollectionsKt.single
package collections;

public class Lists {
    public static Object onlyElement(java.util.List l) { return kotlin.collections.CollectionsKt.single(l); }
}
