// kotlin.ranges.RangesKt (w = coerceIn)
package app.text;

public class RangeUtils {
    public static float w(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
