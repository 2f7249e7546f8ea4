package a3;

import androidx.compose.ui.unit.Density;
import g1.UiBridge;

/**
 * Density (R8 name; F = roundToPx, t = dp.toSp): the root of the Density names (a class chain ending in
 * units.Density), a real Density over the one real Compose gives. of() wraps.
 */
public class b_2 implements Density {
    public final Density d;

    public b_2(Density d) {
        this.d = d;
    }

    public static units.Density of(Density d) {
        return d instanceof units.Density ? (units.Density) d : new units.Density(d instanceof b_2 ? ((b_2) d).d : d);
    }

    public float getDensity() {
        return d.getDensity();
    }

    public float getFontScale() {
        return d.getFontScale();
    }

    public int F(float dp) {
        return UiBridge.roundToPx(d, dp);
    }

    public long t(float dp) {
        return UiBridge.dpToSp(d, dp);
    }

    public boolean equals(Object o) {
        return d.equals(o instanceof b_2 ? ((b_2) o).d : o);
    }

    public int hashCode() {
        return d.hashCode();
    }
}
