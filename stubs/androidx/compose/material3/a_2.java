package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** SwitchKt (R8 name): a = Switch(checked, modifier, enabled, colors); onCheckedChange (dropped) is null, thumbContent and interactionSource default. */
public final class a_2 {
    public static void a(boolean checked, Modifier modifier, boolean enabled, material.SwitchColors colors, Composer composer, int changed) {
        SwitchKt.Switch(checked, null, g1.o_2.real(modifier), null, enabled, colors.real, null, composer, changed, 0x48);
    }
}
