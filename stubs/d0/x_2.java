package d0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/** R8 merged modifier element; kind 1 = consumeWindowInsets(paddingValues). */
public final class x_2 extends g1.o_2.Box {
    /**
     * Ignores kind; every instance is consumeWindowInsets(padding).
     */
    public x_2(int kind, PaddingValues padding) {
        super(WindowInsetsPaddingKt.consumeWindowInsets(Modifier.Companion, padding));
    }
}
