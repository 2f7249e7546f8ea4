package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import bridge.Foundation;
import g1.o_2;

/**
 * SizeKt (R8 name): b = fillMaxWidth (field: FillWholeMaxWidth, typed FillElement as the real one is package-private),
 * c = height, i = size, j = size(w, h), l = width on the empty modifier, e = heightIn, m/n = widthIn (masks: unspecified).
 */
public final class c_2 {
    public static final FillElement b = new F(SizeKt.fillMaxWidth(Modifier.Companion, 1f));

    public interface FillElement extends app.modifiers.Modifier {
    }

    static final class F extends g1.o_2.Box implements FillElement {
        F(Modifier m) {
            super(m);
        }
    }

    public static app.modifiers.Modifier b(Modifier m, float fraction) {
        return o_2.of(SizeKt.fillMaxWidth(m, fraction));
    }

    public static app.modifiers.Modifier c(Modifier m, float height) {
        return o_2.of(Foundation.height(m, height));
    }

    public static app.modifiers.Modifier i(Modifier m, float size) {
        return o_2.of(Foundation.size(m, size));
    }

    public static app.modifiers.Modifier j(Modifier m, float width, float height) {
        return o_2.of(Foundation.size(m, width, height));
    }

    public static app.modifiers.Modifier l(float width) {
        return o_2.of(Foundation.width(Modifier.Companion, width));
    }

    public static app.modifiers.Modifier e(Modifier m, float min, float max, int mask) {
        return o_2.of(Foundation.heightIn(m, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }

    public static app.modifiers.Modifier m(Modifier m, float min, float max) {
        return o_2.of(Foundation.widthIn(m, min, max));
    }

    public static app.modifiers.Modifier n(Modifier m, float min, float max, int mask) {
        return m(m, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
}
