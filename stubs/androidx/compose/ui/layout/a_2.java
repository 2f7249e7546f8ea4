package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** R8 merge of layout modifiers: b = layout (Java block on wrapped scope/measurable/constraints), a = layoutId of a measurable, c = layoutId, e = onSizeChanged (a3.PackedDp). */
public final class a_2 {
    public static app.modifiers.Modifier b(Modifier modifier, Function3 block) {
        return g1.o_2.of(g1.UiBridge.layout(modifier, block));
    }

    public static Object a(d2.e0_2 measurable) {
        return LayoutIdKt.getLayoutId(measurable.m);
    }

    public static app.modifiers.Modifier c(Modifier modifier, Object id) {
        return g1.o_2.of(LayoutIdKt.layoutId(modifier, id));
    }

    public static app.modifiers.Modifier e(Modifier modifier, Function1 onSizeChanged) {
        return g1.o_2.of(g1.UiBridge.onSizeChanged(modifier, onSizeChanged));
    }
}
