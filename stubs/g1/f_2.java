package g1;

import androidx.compose.ui.Alignment;

/** Alignment.Vertical (R8 name): the first of its names (a chain ending in ui.VerticalAlignment); Box carries the real one. */
public interface f_2 extends Alignment.Vertical {
    final class Box implements ui.VerticalAlignment {
        final Alignment.Vertical a;

        public Box(Alignment.Vertical a) {
            this.a = a;
        }

        public int align(int size, int space) {
            return a.align(size, space);
        }

        public boolean equals(Object o) {
            return o instanceof Box && ((Box) o).a.equals(a);
        }

        public int hashCode() {
            return a.hashCode();
        }
    }
}
