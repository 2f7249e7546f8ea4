package units;

/** Constraints: a name of a3.a_2. */
public class ConstraintsUtils extends Constraints {
    public ConstraintsUtils(long a) {
        super(a);
    }

    public static int minWidth(long c) {
        return j(c);
    }
}
