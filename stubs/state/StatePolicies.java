package state;

/** structuralEqualityPolicy(): a name of u0.n0_2.i. */
public final class StatePolicies {
    public static final Dispatchers policy = n0_2.i;
}
