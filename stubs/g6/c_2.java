// R8 name of kotlin.collections.AbstractList$IteratorImpl (a stand-in over list.iterator())
package g6;

import java.util.Iterator;
import java.util.List;

public class c_2 implements Iterator {
    private final Iterator it;

    public c_2(List list) { it = list.iterator(); }

    public boolean hasNext() { return it.hasNext(); }

    public Object next() { return it.next(); }
}
