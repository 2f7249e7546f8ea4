package r0;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** CheckboxKt (R8 name): a = Checkbox; modifier and interactionSource (dropped) are null, their default bits set. */
public final class z_2 {
    public static void a(boolean checked, Function1 onCheckedChange, boolean enabled, Object colors, Composer composer, int changed) {
        CheckboxKt.Checkbox(checked, onCheckedChange, null, enabled, (CheckboxColors) colors, null, composer, changed, 36);
    }
}
