package d2;

import androidx.compose.ui.layout.LayoutCoordinates;

/** LayoutCoordinates (R8 name): boxes c; J = isAttached, P = transformToScreen. */
public final class p_2 {
    public final LayoutCoordinates c;

    p_2(LayoutCoordinates c) {
        this.c = c;
    }

    public static p_2 of(Object c) {
        return c == null ? null : new p_2((LayoutCoordinates) c);
    }

    public boolean J() {
        return c.isAttached();
    }

    public void P(float[] matrix) {
        g1.UiBridge.transformToScreen(c, matrix);
    }
}
