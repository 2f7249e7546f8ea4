package material;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** IconKt: Icon(imageVector, contentDescription, modifier, tint); no default is left (R8 dropped the zero mask). */
public final class IconImage {
    public static void Icon(graphics.SettingsFlow imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        r0.Calls.call(IconKt.class, "Icon-ww6aTOc", imageVector.v, contentDescription, g1.o_2.real(modifier), tint, composer, changed, 0);
    }

    /** Icon with the R8 defaults mask kept (4: the modifier takes its default), as app.ui.ScreenContent2 calls it. */
    public static void render(graphics.SettingsFlow imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        r0.Calls.call(IconKt.class, "Icon-ww6aTOc", imageVector.v, contentDescription, g1.o_2.real(modifier), tint, composer, changed, defaults);
    }
}
