package r0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/**
 * ColorSchemeKt (R8 name): a = LocalColorScheme (read as r0.i0_2), c = fromToken (the token as the app's ordinal, one above the 1.3.1 enum's),
 * e = lightColorScheme with the six colours R8 dropped (the mask bits) put back as defaults.
 */
public final class k0_2 {
    public static final state.ProvidableLocal a = new state.ProvidableLocal(() -> null) {
        public Object read(Composer composer) {
            return i0_2.of((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        }
    };

    public static long c(material.Palette scheme, int token) {
        return ColorSchemeKt.fromToken(scheme.real, ColorSchemeKeyTokens.values()[token - 1]);
    }

    public static i0_2 e(long... colorsAndMasks) {
        int n = colorsAndMasks.length, mask = (int) colorsAndMasks[n - 2], mask1 = (int) colorsAndMasks[n - 1];
        Object[] args = new Object[39];
        for (int i = 0, k = 0; i < 36; i++) args[i] = ((i < 32 ? mask >> i : mask1 >> i - 32) & 1) != 0 ? 0L : colorsAndMasks[k++];
        args[36] = mask;
        args[37] = mask1;
        return i0_2.of((ColorScheme) Calls.call(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default", args));
    }
}
