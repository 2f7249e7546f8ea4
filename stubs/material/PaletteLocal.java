package material;

/** LocalColorScheme: a name of r0.k0_2.a. */
public final class PaletteLocal {
    public static final state.ProvidableLocal KEY = r0.k0_2.a;
}
