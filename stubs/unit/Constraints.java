package unit;

/** Constraints: a name of a3.a_2. */
public class Constraints extends a3.a_2 {
    public Constraints(long a) {
        super(a);
    }

    public static int maxWidth(long c) {
        return h(c);
    }

    public static int maxHeight(long c) {
        return g(c);
    }

    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return a(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
