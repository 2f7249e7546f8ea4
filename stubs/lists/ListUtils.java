// kotlin.collections.CollectionsKt (renamer's names)
package lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListUtils {
    public static List singletonList(Object e) { return kotlin.collections.CollectionsKt.listOf(e); }
    public static ArrayList toMutableList(Collection c) { return g6.n_2.U0(c); }
}
