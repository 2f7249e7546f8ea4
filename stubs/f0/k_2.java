package f0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** R8 merged alignment lambda of Arrangement.spacedBy(space, alignment): the start alignment. */
public final class k_2 implements Alignment.Horizontal {
    public k_2(int kind, int arg) {
    }

    public int align(int size, int space, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(size, space, layoutDirection);
    }
}
