package app.paint;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

/** DrawContext: boxes the real context c (getCanvas, getSize packed, transform). */
public final class PaintContext {
    public final DrawContext c;
    public final DrawTransform transform;

    public PaintContext(DrawContext c) {
        this.c = c;
        transform = c.getTransform();
    }

    public Canvas getCanvas() {
        return c.getCanvas();
    }

    public long getSize() {
        return g1.UiBridge.size(c);
    }
}
