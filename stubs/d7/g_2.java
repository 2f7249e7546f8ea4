// R8-merged statics: q0 = RangesKt.until, w/x = RangesKt.coerceIn, i0 = MathKt.roundToInt; Q/P = TextUnitKt.getSp (Int/Double),
// c0 = pack, q = checkArithmetic (packed TextUnit); A = collectIsFocusedAsState; Z = the KeePass-format library's
// SecureRandom.nextByteString(size); a = foundation Canvas(modifier, onDraw) (the draw lambda gets the scope as p1.d_2);
// j = foundation Image(imageVector, contentDescription, modifier) with the other arguments at their defaults
package d7;

import java.security.SecureRandom;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class g_2 {
    public static float w(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int x(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int i0(float value) {
        return MathKt.roundToInt(value);
    }

    public static long Q(int v) {
        return g1.UiBridge.sp(v);
    }

    public static long P(double v) {
        return g1.UiBridge.sp((float) v);
    }

    public static IntRange q0(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static long c0(float value, long type) {
        return g1.UiBridge.pack(value, type);
    }

    public static void q(long v) {
        g1.UiBridge.checkArithmetic(v);
    }

    public static u0.a1_2 A(androidx.compose.foundation.interaction.InteractionSource source, androidx.compose.runtime.Composer composer) {
        return u0.s0_2.of(androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(source, composer, 0));
    }

    public static n7.c_2 Z(SecureRandom random, int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return new n7.c_2(bytes);
    }

    public static void a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(g1.o_2.real(modifier), scope -> {
            onDraw.invoke(p1.d_2.of(scope));
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }
    // c = ConstraintsKt.Constraints$default (minWidth, maxWidth, mask; the heights always default): a bound whose
    // mask bit is set takes its default, 0 or Constraints.Infinity. Caller: app.ui.ScaffoldContent (mask 15).
    public static long c(int minWidth, int maxWidth, int mask) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints((mask & 1) != 0 ? 0 : minWidth,
                (mask & 2) != 0 ? androidx.compose.ui.unit.Constraints.Infinity : maxWidth, 0,
                androidx.compose.ui.unit.Constraints.Infinity);
    }

    public static void j(graphics.SettingsFlow image, String contentDescription, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Defaults mask 0x78: alignment, contentScale, alpha and colorFilter take their defaults.
        androidx.compose.foundation.ImageKt.Image(image.v, contentDescription, g1.o_2.real(modifier), null, null, 0f, null, composer, changed, 0x78);
    }
}
