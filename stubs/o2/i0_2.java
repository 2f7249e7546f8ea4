package o2;

import g1.UiBridge;

/** TextRange (R8 name, boxed value class; field a): e = min, d = max, a = equals, b = collapsed (statics on the packed value). */
public class i0_2 {
    public final long a;

    public i0_2(long a) {
        this.a = a;
    }

    public static int e(long range) {
        return UiBridge.textRange(range, 0);
    }

    public static int d(long range) {
        return UiBridge.textRange(range, 1);
    }

    public static boolean a(long x, long y) {
        return x == y;
    }

    public static boolean b(long range) {
        return UiBridge.textRange(range, 3) != 0;
    }

    public boolean equals(Object o) {
        return o instanceof i0_2 && ((i0_2) o).a == a;
    }

    public int hashCode() {
        return Long.hashCode(a);
    }
}
