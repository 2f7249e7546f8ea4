// kotlin.comparisons comparator (R8-merged class: the int is its kind; kind 4 orders by the given comparator)
package adapters;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    private final Comparator comparator;

    public ComparatorAdapter(int kind, Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
