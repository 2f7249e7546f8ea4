package units;

import g1.UiBridge;

/** Density: the last name of a3.b_2, the type of every density a3.b_2.of wraps. */
public class Density extends unit.Density {
    public Density(androidx.compose.ui.unit.Density d) {
        super(d);
    }

    public int roundToPx(float dp) {
        return UiBridge.roundToPx(d, dp);
    }

    public float spToDp(long sp) {
        return UiBridge.spToDp(d, sp);
    }
}
