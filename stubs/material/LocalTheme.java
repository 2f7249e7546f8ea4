package material;

import androidx.compose.runtime.Composer;

/** LocalColorScheme: a name of r0.k0_2.a; colorAlpha = the colour of a scheme token (fromToken). */
public final class LocalTheme {
    public static final state.ProvidableLocal current = r0.k0_2.a, LOCAL = r0.k0_2.a, KEY = r0.k0_2.a;

    public static long colorAlpha(int token, Composer composer) {
        return r0.k0_2.c((r0.i0_2) u0.o_2.of(composer).k(current), token);
    }
}
