package app.graphics;

/** Color statics: equalsColor = equals, format = toString (packed colours). */
public final class ColorOps {
    public static boolean equalsColor(long a, long b) {
        return a == b;
    }

    public static String format(long color) {
        return n1.v_2.i(color);
    }
}
