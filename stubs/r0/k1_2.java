package r0;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** MaterialThemeKt (R8 name): a = MaterialTheme(colorScheme, shapes, typography, content). */
public final class k1_2 {
    public static void a(material.Palette colorScheme, l3_2 shapes, material.TextStyles typography, Object content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme.real, shapes.real, typography.real, (Function2) content, composer, changed, 0);
    }
}
