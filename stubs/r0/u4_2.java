package r0;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** SurfaceKt (R8 name): a = Surface(modifier, shape, color, contentColor, tonal, shadow, border, content). */
public class u4_2 {
    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int dflt) {
        Calls.call(SurfaceKt.class, "Surface-T9BRK9s", g1.o_2.real(modifier), shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, dflt);
    }
}
