package theme;

/** LocalTypography: a name of r0.l5_2.a. */
public final class LocalColorScheme {
    public static final state.ProvidableLocal instance = r0.l5_2.a;
}
