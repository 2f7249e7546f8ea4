package f0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/** WindowInsetsPaddingKt (R8 name): a = windowInsetsPadding; field a = ModifierLocalConsumedWindowInsets. */
public final class y1_2 {
    public static final e2.h_2 a = new e2.h_2(WindowInsetsPaddingKt.getModifierLocalConsumedWindowInsets());

    public static app.modifiers.Modifier a(Modifier m, WindowInsets insets) {
        return g1.o_2.of(WindowInsetsPaddingKt.windowInsetsPadding(m, insets));
    }
}
