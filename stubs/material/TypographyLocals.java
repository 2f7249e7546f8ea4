package material;

/** LocalTypography: a name of r0.l5_2.a. */
public final class TypographyLocals {
    public static final state.ProvidableLocal LocalTypography = r0.l5_2.a;
}
