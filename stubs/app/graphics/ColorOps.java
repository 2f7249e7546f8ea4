package app.graphics;

/** Color statics: equalsColor = equals, format = toString (packed colours), stable = Color.$stable. */
public final class ColorOps {
    public static final int stable = 0;

    public static boolean equalsColor(long a, long b) {
        return a == b;
    }

    public static String format(long color) {
        return n1.v_2.i(color);
    }
}
