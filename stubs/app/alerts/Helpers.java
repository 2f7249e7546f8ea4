package app.alerts;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8 outlines: updateKeyHash = helpers.ComposeHelpers.n; join = concatenation. */
public final class Helpers extends helpers.ComposeHelpers {
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }

    public static String join(Object a, Object b) {
        return a + "" + b;
    }
}
