package r0;

/** LocalTypography: a name of r0.l5_2.a. */
public final class TypeLocals {
    public static final state.ProvidableLocal styles = l5_2.a;
}
