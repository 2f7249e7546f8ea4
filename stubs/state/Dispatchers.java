package state;

/** structuralEqualityPolicy(): a name of u0.n0_2.i. */
public final class Dispatchers extends n0_2 {
    public static final Dispatchers STRUCTURAL_EQUALITY = i, structuralEquality = i;
}
