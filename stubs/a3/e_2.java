package a3;

/** Dp (R8 name, boxed value class; field d): a = equals, b = toString; units.Clock is its other name. */
public class e_2 implements Comparable<e_2> {
    public final float d;

    public e_2(float d) {
        this.d = d;
    }

    public static boolean a(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String b(float v) {
        return g1.UiBridge.dpString(v);
    }

    public int compareTo(e_2 o) {
        return Float.compare(d, o.d);
    }

    public boolean equals(Object o) {
        return o instanceof e_2 && a(((e_2) o).d, d);
    }

    public int hashCode() {
        return Float.hashCode(d);
    }
}
