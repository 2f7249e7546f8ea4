// kotlin.collections.CollectionsKt.listOf(element)
package app.collections;

public class SingletonLists {
    public static java.util.List listOf(Object e) { return kotlin.collections.CollectionsKt.listOf(e); }
}
