package n1;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;

/** Canvas (R8 name) of a DrawContext: boxes c; j = translate, c = scale, i = clipRect (clipOp as int). */
public final class s_2 {
    public final Canvas c;

    s_2(Canvas c) {
        this.c = c;
    }

    public static s_2 of(DrawContext context) {
        return new s_2(context.getCanvas());
    }

    public void j(float dx, float dy) {
        c.translate(dx, dy);
    }

    public void c(float sx, float sy) {
        c.scale(sx, sy);
    }

    public void i(float left, float top, float right, float bottom, int clipOp) {
        g1.UiBridge.clipRect(c, left, top, right, bottom, clipOp);
    }
}
