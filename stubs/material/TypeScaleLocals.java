package material;

/** LocalTypography: a name of r0.l5_2.a. */
public final class TypeScaleLocals {
    public static final state.ProvidableLocal localTypeScale = r0.l5_2.a;
}
