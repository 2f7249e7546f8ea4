package d2;

import androidx.compose.ui.layout.Placeable;

/** Placeable (R8 name; fields d/e = width/height): the last Placeable name; of() wraps a real one. */
public class p0_2 extends measure.Placeable {
    public final int d, e;

    public p0_2(Placeable p) {
        super(p);
        d = width;
        e = height;
    }

    public static p0_2 of(Placeable p) {
        return new p0_2(p);
    }

    public float g0() {
        return p.getMeasuredHeight();
    }
}
