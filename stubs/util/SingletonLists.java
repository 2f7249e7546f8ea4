// R8-merged statics: androidx.tracing.Trace (beginSection, isTracingEnabled = isEnabled), ResultKt.throwOnFailure,
// CollectionsKt.listOf(x); UserManager.isUserUnlocked (isUnlocked)
package util;

import androidx.tracing.Trace;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class SingletonLists {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Whether the user has unlocked since boot (credential-protected storage is readable). */
    public static boolean isUnlocked(android.content.Context context) {
        return context.getSystemService(android.os.UserManager.class).isUserUnlocked();
    }
}
