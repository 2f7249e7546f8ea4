package state;

/** R8 string-concatenation outlines: a name of u0.y0_2. */
public final class y0_2 extends u0.y0_2 {
}
