// kotlin.collections.IndexingIterable (withIndex), ctor (classId, iteratorFactory)
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public class IndexedSequence implements Iterable {
    private final Function0<Iterator> factory;

    /**
     * Unlike IndexingIterable, takes an id it ignores.
     */
    public IndexedSequence(int id, Function0<Iterator> factory) { this.factory = factory; }

    public Iterator iterator() { return new SequenceIterator(factory.invoke()); }
}
