// R8-merged statics: T = CollectionsKt.listOf(x), c0 = SetsKt.setOf(x), f0 = ResultKt.throwOnFailure,
// y = ResultKt.createFailure, E = CollectionsKt.createListBuilder, n/o = CollectionsKt/SetsKt.build (the filled
// builder is the result); its Compose members belong to the Compose stubs
package f3;

import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.SetBuilder;

public final class a_2 {
    public static List T(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static Set c0(Object element) {
        return SetsKt.setOf(element);
    }

    public static ListBuilder E() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static ListBuilder n(ListBuilder builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }

    public static SetBuilder o(SetBuilder builder) {
        return (SetBuilder) SetsKt.build(builder);
    }

    public static void f0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object y(Throwable error) {
        return ResultKt.createFailure(error);
    }
    // i = TextRangeKt.TextRange(start, end) (packed). Caller: app.ui2.VaultScreensKt.OutlinedField.
    public static long i(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
