package r0;

/** LocalColorScheme: a name of r0.k0_2.a. */
public final class LocalColorScheme {
    public static final state.ProvidableLocal a = k0_2.a;
}
