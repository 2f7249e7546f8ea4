package theme;

/** LocalColorScheme: a name of r0.k0_2.a. */
public final class LocalTheme {
    public static final state.ProvidableLocal instance = r0.k0_2.a, key = r0.k0_2.a;
}
