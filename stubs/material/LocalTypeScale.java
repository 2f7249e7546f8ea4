package material;

/** LocalTypography: a name of r0.l5_2.a. */
public final class LocalTypeScale {
    public static final state.ProvidableLocal local = r0.l5_2.a;
}
