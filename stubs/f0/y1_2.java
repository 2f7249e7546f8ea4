package f0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/** WindowInsetsPaddingKt (R8 name): a = windowInsetsPadding. */
public final class y1_2 {
    public static app.modifiers.Modifier a(Modifier m, WindowInsets insets) {
        return g1.o_2.of(WindowInsetsPaddingKt.windowInsetsPadding(m, insets));
    }
}
