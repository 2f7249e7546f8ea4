package composeutil;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8 composer outline: setCompositeKeyHash = helpers.ComposeHelpers.n. */
public final class KeyHashHelper extends helpers.ComposeHelpers {
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }
}
