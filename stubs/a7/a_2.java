// R8 name of kotlin.ranges.ClosedFloatRange (a = start, b = endInclusive; static a = lessThanOrEquals)
package a7;

public class a_2 {
    public final float a;
    public final float b;

    public a_2(float a, float b) {
        this.a = a;
        this.b = b;
    }

    public static boolean a(Float x, Float y) { return x <= y; }
}
