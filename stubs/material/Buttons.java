package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Buttons: a name of r0.m1_2 (button = d IconButton, textButton = g TextButton). */
public class Buttons extends r0.IconButtons {
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content, Composer composer, int changed, int dflt) {
        d(onClick, modifier, enabled, colors, content, composer, changed, dflt);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding, Object content, Composer composer, int changed, int dflt) {
        g(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, dflt);
    }
}
