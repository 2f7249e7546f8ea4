package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import bridge.Foundation;
import kotlin.jvm.functions.Function0;

/** R8 merge of BackgroundKt.background (a) and ClickableKt.clickable (d; mask: enabled, onClickLabel, role). */
public final class a_2 {
    public static app.modifiers.Modifier a(Modifier m, long color, Shape shape) {
        return g1.o_2.of(Foundation.background(m, color, shape));
    }

    public static app.modifiers.Modifier d(Modifier m, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return g1.o_2.of(Foundation.clickable(m, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : role, onClick));
    }
}
