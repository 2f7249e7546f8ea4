package material;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** IconButton (= d) and HorizontalDivider(modifier, thickness, color); a zero thickness takes the default. */
public class Widgets extends Themes {
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content, Composer composer, int changed, int dflt) {
        d(onClick, modifier, enabled, colors, content, composer, changed, dflt);
    }

    /**
     * Colour 0 (Transparent) also takes the default here; Compose would use it.
     */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        r0.Calls.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", g1.o_2.real(modifier), thickness, color, composer, changed,
                (modifier == null ? 1 : 0) | (thickness == 0f ? 2 : 0) | (color == 0L ? 4 : 0));
    }
}
