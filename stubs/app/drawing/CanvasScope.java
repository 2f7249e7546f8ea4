package app.drawing;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/** DrawScope: the last name of p1.d_2 (size, drawLine with cap and a default mask, drawContext). */
public class CanvasScope extends p1.d_2 {
    public CanvasScope(DrawScope s) {
        super(s);
    }

    public long size() {
        return e();
    }

    public static void drawLine(CanvasScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        g1.UiBridge.drawLine(scope.s, color, start, end, strokeWidth, (mask & 16) != 0 ? 0 : cap);
    }

    public app.paint.PaintContext drawContext() {
        return new app.paint.PaintContext(s.getDrawContext());
    }
}
