// kotlin.collections.CollectionsKt.listOf(element)
package app.lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class SingletonLists {
    public static List listOf(Object e) { return CollectionsKt.listOf(e); }
    public static List of(Object e) { return CollectionsKt.listOf(e); }
    public static List singletonList(Object e) { return CollectionsKt.listOf(e); }
}
