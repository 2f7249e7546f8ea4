// R8-merged statics: n = ComparisonsKt.compareValues; its Compose members belong to the Compose stubs
package f;

import kotlin.comparisons.ComparisonsKt;

public final class c_2 {
    public static int n(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
