// R8-merged comparator of ui's layout nodes (R8 name); kind 1 = DepthSortedSet's DepthComparator: the
// shallower node first, then by identity hash, the same node equal.
package f2;

import java.util.Comparator;

public final class g1_2 implements Comparator<Object> {
    private final int kind;

    public g1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int byDepth = Integer.compare(((f0_2) a).depth, ((f0_2) b).depth);
        if (byDepth != 0) {
            return byDepth;
        }
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
