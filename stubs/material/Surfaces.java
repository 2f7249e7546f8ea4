package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Surface: a name of r0.u4_2 (surface = a). */
public final class Surfaces extends r0.u4_2 {
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int dflt) {
        a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, dflt);
    }
}
