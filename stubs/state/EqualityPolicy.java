package state;

/** structuralEqualityPolicy(): a name of u0.n0_2.i. */
public final class EqualityPolicy {
    public static final Dispatchers STRUCTURAL = n0_2.i;
}
