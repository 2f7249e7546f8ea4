// kotlin.collections.CollectionsKt (renamer's names)
package app.collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class CollectionsHelper {
    public static List plus(Collection a, Object e) { return CollectionsKt.plus(a, e); }
    public static List toList(Iterable it) { return CollectionsKt.toList(it); }
}
