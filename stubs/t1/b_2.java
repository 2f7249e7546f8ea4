package t1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/** VectorPainterKt (R8 name): c = rememberVectorPainter(image). */
public final class b_2 {
    public static s1.b_2 c(graphics.SettingsFlow image, Composer composer) {
        return new s1.b_2(VectorPainterKt.rememberVectorPainter(image.v, composer, 0));
    }
}
