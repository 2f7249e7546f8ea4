package n1;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** R8 merge of ColorKt/RectangleShapeKt/RectHelper: a = RectangleShape, p = luminance (packed colour), v = toAndroidRectF. */
public final class k0_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    public static float p(long color) {
        return g1.UiBridge.luminance(color);
    }

    public static android.graphics.RectF v(m1.d_2 rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRectF(rect.r);
    }
}
