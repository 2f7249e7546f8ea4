package u0;

/** Composer.Empty as the R8 alias I() of the composer adaptor returns it. */
public final class l {
    public static final state.n0_2 a = new state.n0_2();
}
