package a3;

import g1.UiBridge;

/**
 * Constraints (R8 name): the boxed value (field a) and the statics on the packed long: j/h = min/maxWidth,
 * i/g = min/maxHeight, c = hasBoundedHeight, a = copy with a default mask. The invented names extend it.
 */
public class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }

    public static int j(long c) {
        return UiBridge.constraints(c, 0);
    }

    public static int h(long c) {
        return UiBridge.constraints(c, 1);
    }

    public static int i(long c) {
        return UiBridge.constraints(c, 2);
    }

    public static int g(long c) {
        return UiBridge.constraints(c, 3);
    }

    public static boolean c(long c) {
        return UiBridge.constraints(c, 5) != 0;
    }

    public static long a(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return UiBridge.constraints((mask & 1) != 0 ? j(c) : minWidth, (mask & 2) != 0 ? h(c) : maxWidth,
                (mask & 4) != 0 ? i(c) : minHeight, (mask & 8) != 0 ? g(c) : maxHeight);
    }

    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).a == a;
    }

    public int hashCode() {
        return Long.hashCode(a);
    }
}
