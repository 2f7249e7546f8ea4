package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** FocusChangedModifierKt (R8 name): b = onFocusChanged. */
public final class a_2 {
    public static app.modifiers.Modifier b(Modifier modifier, Function1 onFocusChanged) {
        return g1.o_2.of(FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged));
    }
}
