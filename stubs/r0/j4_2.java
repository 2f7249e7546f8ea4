package r0;

import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/** SliderKt (R8 name): a = Slider(value, onValueChange, modifier, enabled, valueRange, steps); the rest default. */
public final class j4_2 {
    /**
     * Ignores onFinished and colors, which material3's Slider calls and applies.
     */
    public static void a(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Object valueRange, int steps, Object onFinished, Object colors, Composer composer, int changed) {
        SliderKt.Slider(value, onValueChange, g1.o_2.real(modifier), enabled, (ClosedFloatingPointRange) valueRange, steps, null, null, null, composer, changed, modifier == null ? 0x1c4 : 0x1c0);
    }
}
