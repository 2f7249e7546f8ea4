package g1;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** Alignment.Horizontal (R8 name): the first of its names (a chain ending in ui.HorizontalAlignment); Box carries the real one. */
public interface e_2 extends Alignment.Horizontal {
    final class Box implements ui.HorizontalAlignment {
        final Alignment.Horizontal a;

        public Box(Alignment.Horizontal a) {
            this.a = a;
        }

        public int align(int size, int space, LayoutDirection direction) {
            return a.align(size, space, direction);
        }

        public boolean equals(Object o) {
            return o instanceof Box && ((Box) o).a.equals(a);
        }

        public int hashCode() {
            return a.hashCode();
        }
    }
}
