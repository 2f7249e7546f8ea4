package graphics;

/** Color: a name of n1.v_2 (Unspecified = 16, the packed value). */
public class Color extends n1.v_2 {
    public static final long Transparent = f_3, Unspecified = 16L;

    public Color(long a) {
        super(a);
    }

    public static long withAlpha(float alpha, long color) {
        return b(alpha, color);
    }
}
