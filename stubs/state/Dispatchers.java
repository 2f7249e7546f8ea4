package state;

/**
 * structuralEqualityPolicy(): a name of u0.n0_2.i. Its own instance: u0.n0_2 makes one of these while it is being
 * initialised, so a copy of n0_2.i taken here could still be null.
 */
public final class Dispatchers extends n0_2 {
    public static final Dispatchers STRUCTURAL_EQUALITY = new Dispatchers(), structuralEquality = STRUCTURAL_EQUALITY;
}
