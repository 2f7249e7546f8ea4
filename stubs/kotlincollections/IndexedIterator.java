// kotlin.collections.AbstractList$IteratorImpl (as g6.c_2)
package kotlincollections;

public class IndexedIterator extends g6.c_2 {
    public IndexedIterator(java.util.List list) { super(list); }
}
