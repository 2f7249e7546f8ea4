// R8-merged statics: q0 = RangesKt.until, w/x = RangesKt.coerceIn, i0 = MathKt.roundToInt; Q/P = TextUnitKt.getSp (Int/Double, packed TextUnit)
package d7;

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
}
