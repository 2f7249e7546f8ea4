/*
 * Equality here is by object identity, unlike the library's AndroidWindowInsets, which compares
 * insets types.
 */
package f0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** AndroidWindowInsets (R8 name): WindowInsets handing on to the real ones; f0.b1_2 (LimitInsets) extends it. */
public class d_2 implements WindowInsets {
    public final WindowInsets w;

    public d_2(WindowInsets w) {
        this.w = w;
    }

    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return w.getLeft(density, layoutDirection);
    }

    public int getTop(Density density) {
        return w.getTop(density);
    }

    public int getRight(Density density, LayoutDirection layoutDirection) {
        return w.getRight(density, layoutDirection);
    }

    public int getBottom(Density density) {
        return w.getBottom(density);
    }
}
