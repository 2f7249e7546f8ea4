package material;

/** LocalTypography (read as material.TextStyles): a name of r0.l5_2.a. */
public final class TextStyleLocal {
    public static final state.ProvidableLocal KEY = r0.l5_2.a;
}
