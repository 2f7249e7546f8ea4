// R8-merged statics: kotlin.ExceptionsKt.addSuppressed, kotlin.comparisons.ComparisonsKt.maxOf
package support;

import kotlin.ExceptionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class AlertScheduler {
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }

    public static Comparable max(Comparable a, Comparable b) {
        return ComparisonsKt.maxOf(a, b);
    }
}
