package c0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** SelectableElement (R8 name): Modifier.selectable(selected, role, onClick). */
public final class g_2 extends g1.o_2.Box {
    public g_2(boolean selected, Object role, Function0 onClick) {
        // Enabled is fixed to true here, while Compose's selectable takes it as an argument.
        super(bridge.Foundation.selectable(Modifier.Companion, selected, true, role, onClick));
    }
}
