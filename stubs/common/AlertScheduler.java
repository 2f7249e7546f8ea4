// kotlin.comparisons.ComparisonsKt (with project members of an R8-merged class, added where they are written)
package common;

import kotlin.comparisons.ComparisonsKt;

public final class AlertScheduler {
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
