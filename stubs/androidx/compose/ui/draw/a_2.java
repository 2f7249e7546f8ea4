package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8 merge of draw modifiers: a = drawBehind (block on p1.d_2), d = paint(painter, contentScale, colorFilter) centred. */
public final class a_2 {
    public static app.modifiers.Modifier a(Modifier modifier, Function1 onDraw) {
        return g1.o_2.of(DrawModifierKt.drawBehind(modifier, s -> {
            onDraw.invoke(p1.d_2.of(s));
            return Unit.INSTANCE;
        }));
    }

    public static app.modifiers.Modifier d(Modifier modifier, s1.b_2 painter, d2.k0_2 contentScale, ColorFilter colorFilter, int mask) {
        return g1.o_2.of(g1.UiBridge.paint(modifier, painter.p, contentScale, colorFilter));
    }
}
