// R8-merged statics: failure = ResultKt.createFailure, listOf/of/singletonList = CollectionsKt.listOf(x)
package lists;

import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class SingletonLists {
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
