package u0;

/** R8 string-concatenation outlines (not Compose; they landed in this package). */
public class y0_2 {
    public static void g(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String b(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String d(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
