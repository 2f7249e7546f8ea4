// kotlin.collections.IndexedValue (a stand-in made by sequences.SequenceIterator from the real one)
package collections;

public class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(kotlin.collections.IndexedValue v) {
        index = v.getIndex();
        value = v.getValue();
    }
}
