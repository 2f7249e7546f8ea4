// kotlin.comparisons.ComparisonsKt
package common;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
    public static Comparable minOf(Comparable a, Comparable b) {
        return ComparisonsKt.minOf(a, b);
    }
}
