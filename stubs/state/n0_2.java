package state;

/** StructuralEqualityPolicy / Composer.Empty type: a name of u0.n0_2. */
public class n0_2 extends u0.n0_2 {
}
