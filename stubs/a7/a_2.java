// R8 name of kotlin.ranges.ClosedFloatRange (a = start, b = endInclusive; static a = lessThanOrEquals). The real class
// is private to the stdlib, so this one is the ClosedFloatingPointRange<Float> that the Slider takes (its members as
// the real one has them).
package a7;

public class a_2 implements kotlin.ranges.ClosedFloatingPointRange<Float> {
    public final float a;
    public final float b;

    public a_2(float a, float b) {
        this.a = a;
        this.b = b;
    }

    public static boolean a(Float x, Float y) { return x <= y; }

    @Override public Float getStart() { return a; }
    @Override public Float getEndInclusive() { return b; }
    @Override public boolean lessThanOrEquals(Float x, Float y) { return x <= y; }
    @Override public boolean contains(Float value) { return value >= a && value <= b; }
    @Override public boolean isEmpty() { return !(a <= b); }
    @Override public boolean equals(Object other) {
        return other instanceof a_2 && (isEmpty() && ((a_2) other).isEmpty() || a == ((a_2) other).a && b == ((a_2) other).b);
    }
    @Override public int hashCode() { return isEmpty() ? -1 : 31 * Float.hashCode(a) + Float.hashCode(b); }
    @Override public String toString() { return a + ".." + b; }
}
