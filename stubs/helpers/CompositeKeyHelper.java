package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8 composer outline: applyCompositeKeyHash = ComposeHelpers.n. */
public final class CompositeKeyHelper extends ComposeHelpers {
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }
}
