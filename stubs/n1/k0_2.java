package n1;

/** R8 merge of ColorKt/RectangleShapeKt/RectHelper: a = RectangleShape (as the Shape name a0.v_2), p = luminance (packed colour), v = toAndroidRectF. */
public final class k0_2 {
    public static final a0.v_2 a = a0.Shapes.getRectangle();

    public static float p(long color) {
        return g1.UiBridge.luminance(color);
    }

    public static android.graphics.RectF v(m1.d_2 rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRectF(rect.r);
    }
}
