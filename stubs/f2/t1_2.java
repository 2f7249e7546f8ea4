// The tree set inside ui's DepthSortedSet (R8 name; internal there): layout nodes ordered by the comparator.
package f2;

import java.util.Comparator;
import java.util.TreeSet;

public final class t1_2 {
    private final TreeSet<Object> set;

    @SuppressWarnings("unchecked")
    public t1_2(Comparator<?> comparator) {
        set = new TreeSet<>((Comparator<Object>) comparator);
    }

    public boolean contains(Object node) {
        return set.contains(node);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    public boolean add(Object node) {
        return set.add(node);
    }

    public boolean remove(Object node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
