package unit;

import g1.UiBridge;

/** Density: a name of a3.b_2. */
public class Density extends density.Density {
    public Density(androidx.compose.ui.unit.Density d) {
        super(d);
    }

    public long toTextUnit(float dp) {
        return UiBridge.dpToSp(d, dp);
    }

    public float toPx(long sp) {
        return UiBridge.spToPx(d, sp);
    }

    public float dpToPx(float dp) {
        return UiBridge.toPx(d, dp);
    }

    public float fontSizeToDp(long sp) {
        return UiBridge.spToDp(d, sp);
    }

    public float pxToDp(int px) {
        return UiBridge.toDp(d, px);
    }

    public float pxToDp(float px) {
        return UiBridge.toDp(d, px);
    }

    public long toSp(float px) {
        return UiBridge.pxToSp(d, px);
    }
}
