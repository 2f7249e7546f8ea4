package state;

/** String outlines: wrap = prefix + value + suffix (u0.y0_2.b); isNullOrEmpty (kotlin.text). */
public final class Texts extends u0.y0_2 {
    public static String wrap(Object value, String prefix, String suffix) {
        return b(value, prefix, suffix);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
