package p1;

/** Stroke (R8 name; new h_2(width, miter, cap, join, default mask)): boxes the real style s. */
public final class h_2 {
    public final androidx.compose.ui.graphics.drawscope.Stroke s;

    public h_2(float width, float miter, int cap, int join, int mask) {
        s = g1.UiBridge.stroke(width, miter, cap, join, mask);
    }
}
