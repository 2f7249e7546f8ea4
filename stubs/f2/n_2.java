package f2;

/** DelegatingNode (R8 name) as the copied node-walking code reads it: r = the first delegate. */
public abstract class n_2 extends g1.n_2 {
    public g1.n_2 r;
}
