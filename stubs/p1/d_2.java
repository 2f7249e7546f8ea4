package p1;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import g1.UiBridge;

/** DrawScope (R8 name; H = drawArc with a stroke, e = size, v = dp toPx): boxes the real scope s; app.drawing.CanvasScope is the last name. */
public class d_2 {
    public final DrawScope s;

    public d_2(DrawScope s) {
        this.s = s;
    }

    public static app.drawing.CanvasScope of(DrawScope s) {
        return new app.drawing.CanvasScope(s);
    }

    public void H(long color, float startAngle, float sweepAngle, long topLeft, long size, h_2 stroke) {
        UiBridge.drawArc(s, color, startAngle, sweepAngle, topLeft, size, stroke.s);
    }

    public long e() {
        return UiBridge.size(s);
    }

    public float v(float dp) {
        return UiBridge.toPx(s, dp);
    }
}
