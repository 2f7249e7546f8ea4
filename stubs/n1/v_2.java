package n1;

import g1.UiBridge;

/**
 * Color (R8 name; a packed value class): the boxed colour (field a) and its statics: b = copy(alpha), c = equals,
 * i = toString, f_3 Transparent, g Unspecified (packed values; the code takes 16L for unspecified), h = $stable (read by hashCode); the invented Color names extend it.
 */
public class v_2 {
    public static final long f_3 = 0L, g = 16L;
    public static final int h = 0;
    public final long a;

    public v_2(long a) {
        this.a = a;
    }

    public static long b(float alpha, long color) {
        return UiBridge.withAlpha(alpha, color);
    }

    public static boolean c(long a, long b) {
        return a == b;
    }

    public static String i(long color) {
        return UiBridge.colorString(color);
    }

    public boolean equals(Object o) {
        return o instanceof v_2 && ((v_2) o).a == a;
    }

    public int hashCode() {
        return Long.hashCode(a);
    }
}
