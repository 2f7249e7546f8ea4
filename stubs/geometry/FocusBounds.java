package geometry;

import androidx.compose.ui.geometry.Rect;

/** Rect: a name of m1.d_2 (left, top, right, bottom). */
public class FocusBounds extends m1.d_2 {
    public final float left, top, right, bottom;

    public FocusBounds(Rect r) {
        super(r);
        left = a;
        top = b;
        right = c;
        bottom = d;
    }
}
