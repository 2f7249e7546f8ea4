// kotlin.collections.CollectionsKt.plus
package iterables;

import java.util.Collection;
import java.util.List;

public class ListUtils {
    public static List plus(Collection a, Iterable b) { return kotlin.collections.CollectionsKt.plus(a, b); }
}
