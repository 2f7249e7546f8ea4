package z1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

/** SuspendingPointerInputFilterKt (R8 name): a = pointerInput(modifier, key, block). */
public final class v_2 {
    public static app.modifiers.Modifier a(Modifier modifier, Object key, Function2 block) {
        return g1.o_2.of(SuspendingPointerInputFilterKt.pointerInput(modifier, key, block));
    }
}
