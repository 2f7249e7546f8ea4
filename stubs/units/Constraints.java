package units;

/** Constraints: a name of a3.a_2. */
public class Constraints extends unit.Constraints {
    public Constraints(long a) {
        super(a);
    }

    public static int getMaxHeight(long c) {
        return g(c);
    }

    public static boolean hasBoundedHeight(long c) {
        return c(c);
    }
}
