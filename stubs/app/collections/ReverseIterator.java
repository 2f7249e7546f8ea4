// the iterator of kotlin.collections.ReversedListReadOnly (CollectionsKt.asReversed(list).iterator())
package app.collections;

import java.util.Iterator;
import java.util.List;

public class ReverseIterator implements Iterator {
    private final Iterator it;

    public ReverseIterator(List list) { it = kotlin.collections.CollectionsKt.asReversed(list).iterator(); }

    public boolean hasNext() { return it.hasNext(); }

    public Object next() { return it.next(); }
}
