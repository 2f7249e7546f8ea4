// kotlin.comparisons.ComparisonsKt (R8-merged class; the same one as common.AlertScheduler): comparator = compareBy
// with two selectors. Used by app.vault.BitwardenCsvWriter.
package app.scheduling;

import app.cbor.CborKeyOrder;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class AlertScheduler {
    private AlertScheduler() {
    }

    @SuppressWarnings("unchecked")
    public static CborKeyOrder comparator(Function1 first, Function1 second) {
        return new CborKeyOrder(ComparisonsKt.compareBy(new Function1[]{first, second}));
    }
}
