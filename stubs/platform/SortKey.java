package platform;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/** Comparator.thenBy { it } (R8-merged lambda, kind 7): c, then natural order. */
public final class SortKey implements Comparator {
    final Comparator c;

    /**
     * Ignores kind; always the thenBy comparator.
     */
    public SortKey(int kind, Comparator c) {
        this.c = c;
    }

    @Override
    public int compare(Object a, Object b) {
        int r = c.compare(a, b);
        return r != 0 ? r : ComparisonsKt.compareValues((Comparable) a, (Comparable) b);
    }
}
