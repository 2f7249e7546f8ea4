package r0;

import androidx.compose.material3.SwipeToDismissBoxKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * SwipeToDismissBoxKt: a = DismissVelocityThreshold (125 dp); a(...) = SwipeToDismissBox. R8 dropped its
 * backgroundContent, the app's (unbuilt) singleton lambda AnimationRunner.a: an empty background stands in.
 */
public final class w4_2 {
    public static final float a = 125f;
    private static final Function3<Object, Object, Object, Object> NO_BACKGROUND = (scope, composer, changed) -> Unit.INSTANCE;

    public static void a(x4_2 state, g1.o_2 modifier, boolean fromStart, boolean fromEnd, boolean gestures, c1.a_2 content, u0.o_2 composer, int changed) {
        SwipeToDismissBoxKt.SwipeToDismissBox(state.real, (Function3) NO_BACKGROUND, g1.o_2.real(modifier), fromStart, fromEnd, gestures, (Function3) content.real, composer, changed, 0);
    }
}
