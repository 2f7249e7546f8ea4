// kotlin.collections.IndexingIterator (a stand-in holding the real one)
package sequences;

import collections.IndexedValue;
import java.util.Iterator;
import kotlin.collections.IndexingIterator;

public class SequenceIterator implements Iterator<IndexedValue> {
    public final Iterator source;
    private final IndexingIterator it;

    public SequenceIterator(Iterator source) {
        this.source = source;
        it = new IndexingIterator(source);
    }

    public boolean hasNext() { return it.hasNext(); }

    /**
     * Gives collections.IndexedValue built from Kotlin's, unlike IndexingIterator.
     */
    public IndexedValue next() { return new IndexedValue(it.next()); }
}
