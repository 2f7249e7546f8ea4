package app.ui.theme;

/** LocalColorScheme: a name of r0.k0_2.a. */
public final class LocalTheme {
    public static final state.ProvidableLocal LOCAL = r0.k0_2.a;
}
