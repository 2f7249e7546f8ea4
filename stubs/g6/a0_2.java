// R8 name of kotlin.collections.ReversedListReadOnly (CollectionsKt.asReversed); its iterator is e1.e0_2
package g6;

import java.util.Iterator;
import java.util.List;

public class a0_2 implements Iterable {
    private final List list;

    public a0_2(List list) { this.list = list; }

    public Iterator iterator() { return new e1.e0_2(list); }
}
