// R8 name of kotlin.collections.ReversedListReadOnly (CollectionsKt.asReversed)
package g6;

import java.util.Iterator;
import java.util.List;

public class a0_2 implements Iterable {
    private final List list;

    public a0_2(List list) { this.list = kotlin.collections.CollectionsKt.asReversed(list); }

    public Iterator iterator() { return list.iterator(); }
}
