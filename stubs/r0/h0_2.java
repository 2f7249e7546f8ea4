package r0;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ChipKt.FilterChip (R8 name) as R8 left it for its one call (the custom-field editor's conceal chip): the label,
 * a constant there, was moved in, so it is put back here (app.ui2.CustomFieldSingletons.concealLabel). The caller's
 * changed flags are laid out for the real parameters and pass unchanged; null arguments take their defaults.
 */
public final class h0_2 {
    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            Object shape, Object colors, Composer composer, int changed) {
        int dflt = 0b111000000000 | (modifier == null ? 1 << 3 : 0) | (leadingIcon == null ? 1 << 5 : 0) | (trailingIcon == null ? 1 << 6 : 0)
                | (shape == null ? 1 << 7 : 0) | (colors == null ? 1 << 8 : 0);
        ChipKt.FilterChip(selected, onClick, (Function2) (Object) app.ui2.CustomFieldSingletons.concealLabel.real, modifier == null ? null : g1.o_2.real(modifier), enabled,
                (Function2) leadingIcon, (Function2) trailingIcon, (Shape) shape, (SelectableChipColors) colors, null, null, null, composer, changed, 0, dflt);
    }
}
