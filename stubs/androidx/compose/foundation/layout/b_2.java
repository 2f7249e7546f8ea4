package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import bridge.Foundation;
import g1.o_2;

/** PaddingKt (R8 name): padding modifiers (masks give 0 dp) and PaddingValues. */
public final class b_2 {
    public static app.modifiers.Modifier h(Modifier m, float start, float top, float end, float bottom) {
        return o_2.of(Foundation.padding(m, start, top, end, bottom));
    }

    public static app.modifiers.Modifier i(Modifier m, float start, float top, float end, float bottom, int mask) {
        return h(m, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    public static app.modifiers.Modifier f(Modifier m, float horizontal, float vertical) {
        return h(m, horizontal, vertical, horizontal, vertical);
    }

    public static app.modifiers.Modifier g(Modifier m, float horizontal, float vertical, int mask) {
        return f(m, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    public static app.modifiers.Modifier e(Modifier m, float all) {
        return h(m, all, all, all, all);
    }

    public static app.modifiers.Modifier d(Modifier m, PaddingValues padding) {
        return o_2.of(PaddingKt.padding(m, padding));
    }

    public static f0.e1_2 a(float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal, v = (mask & 2) != 0 ? 0 : vertical;
        return new f0.e1_2(h, v, h, v);
    }

    public static app.modifiers.Modifier j(Modifier m) {
        return o_2.of(IntrinsicKt.width(m, IntrinsicSize.Max));
    }
}
