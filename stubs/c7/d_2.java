// R8 name of the iterator of kotlin.sequences.FlatteningSequence
package c7;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public class d_2 implements Iterator {
    private final Iterator it;

    public d_2(Sequence s) { it = s.iterator(); }

    public boolean hasNext() { return it.hasNext(); }

    public Object next() { return it.next(); }
}
