// kotlin.collections.CollectionsKt.toMutableList
package lists;

import java.util.ArrayList;
import java.util.Collection;

public class MutableLists {
    public static ArrayList toMutableList(Collection c) { return g6.n_2.U0(c); }
}
