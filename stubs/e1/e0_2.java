// The iterator of kotlin.collections.ReversedListReadOnly (g6.a0_2): e = the list's iterator, walked backwards.
package e1;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class e0_2 implements Iterator {
    public final ListIterator e;

    public e0_2(List list) {
        e = list.listIterator(list.size());
    }

    public boolean hasNext() {
        return e.hasPrevious();
    }

    public Object next() {
        return e.previous();
    }
}
