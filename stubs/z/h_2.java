package z;

import androidx.compose.animation.FlingCalculator;

/** androidx.compose.animation FlingCalculator (R8 name; the real one is final): holds the real one, made from (friction, density). */
public final class h_2 {
    public final FlingCalculator real;

    public h_2(float friction, androidx.compose.ui.unit.Density density) {
        real = new FlingCalculator(friction, density);
    }
}
