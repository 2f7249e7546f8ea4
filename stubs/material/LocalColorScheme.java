package material;

/** LocalTypography (the app calls it LocalColorScheme): a name of r0.l5_2.a. */
public final class LocalColorScheme {
    public static final state.ProvidableLocal current = r0.l5_2.a, local = r0.l5_2.a, LOCAL = r0.l5_2.a;
}
