// R8-merged statics: i = SlidingWindowKt.checkWindowSizeStep, n = ComparisonsKt.compareValues; its Compose
// members belong to the Compose stubs
package f;

import kotlin.collections.SlidingWindowKt;
import kotlin.comparisons.ComparisonsKt;

public final class c_2 {
    public static void i(int size, int step) {
        SlidingWindowKt.checkWindowSizeStep(size, step);
    }

    public static int n(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
