// R8-merged statics: L = LazyKt.lazy(initializer); its Compose and coroutine members belong to those stubs
package f;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class f_2 {
    public static Lazy L(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
