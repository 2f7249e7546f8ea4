// The Comparator that kotlin.comparisons.compareBy(vararg selectors) returns (an R8 class of the Kotlin stdlib),
// over the real one. Used by app.vault.BitwardenCsvWriter.rowFormat.
package app.cbor;

import java.util.Comparator;

public final class CborKeyOrder implements Comparator<Object> {
    private final Comparator<Object> comparator;

    public CborKeyOrder(Comparator<Object> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
