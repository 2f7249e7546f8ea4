// the iterator factory of kotlin.collections.IndexingIterable (withIndex), ctor (classId, iterable)
package adapters;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public class IndexingSource implements Function0<Iterator> {
    private final Iterable source;

    public IndexingSource(int id, Iterable source) { this.source = source; }

    public Iterator invoke() { return source.iterator(); }
}
