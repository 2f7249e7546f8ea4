// R8-merged statics: L = LazyKt.lazy(initializer), b = LazyColumn (as common.AlertStoreFactory.LazyColumn); its other Compose
// and coroutine members belong to those stubs
package f;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    public static Lazy L(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void b(int changed, int defaults, Object alignment, Object arrangement, Object padding, Object state, Object fling,
            androidx.compose.ui.Modifier m, androidx.compose.runtime.Composer composer, Function1 content, boolean reverse) {
        common.AlertStoreFactory.LazyColumn(changed, defaults, alignment, arrangement, padding, state, fling, m, composer, content, reverse);
    }
}
