package m1;

import androidx.compose.ui.geometry.Rect;

/** Rect (R8 name; the real one is final): boxes r, fields a..d = left, top, right, bottom; f = isEmpty. */
public class d_2 {
    public final Rect r;
    public final float a, b, c, d;

    public d_2(Rect r) {
        this.r = r;
        a = r.getLeft();
        b = r.getTop();
        c = r.getRight();
        d = r.getBottom();
    }

    public boolean f() {
        return r.isEmpty();
    }

    // e = intersect, with equality of the boxed rect (app.alerts.SuspendTask kind 8 compares them).
    public d_2 e(d_2 other) {
        return new d_2(r.intersect(other.r));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && r.equals(((d_2) other).r);
    }

    @Override
    public int hashCode() {
        return r.hashCode();
    }
}
