package s1;

import androidx.compose.ui.graphics.painter.Painter;

/** Painter (R8 name): boxes the real painter p; s1.a_2 (BitmapPainter) extends it. */
public class b_2 {
    public final Painter p;

    public b_2(Painter p) {
        this.p = p;
    }

    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).p.equals(p);
    }

    public int hashCode() {
        return p.hashCode();
    }
}
