package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** IconButton: a name of r0.m1_2 (iconButton = d). */
public class IconButtons extends m1_2 {
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content, Composer composer, int changed, int dflt) {
        d(onClick, modifier, enabled, colors, content, composer, changed, dflt);
    }
}
