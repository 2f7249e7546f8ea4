// R8-merged statics: failure = ResultKt.createFailure, listOf/of/singletonList = CollectionsKt.listOf(x),
// collectAsState = SnapshotStateKt.collectAsState (wrapped as u0.s0_2)
package lists;

import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class SingletonLists {
    public static u0.a1_2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return u0.s0_2.of(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
