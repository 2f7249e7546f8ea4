package a3;

import androidx.compose.ui.unit.LayoutDirection;

/** LayoutDirection (R8 name): the value of g2.o1_2.l, boxing the real enum d. */
public final class k_2 {
    public final LayoutDirection d;

    public k_2(LayoutDirection d) {
        this.d = d;
    }

    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).d == d;
    }

    public int hashCode() {
        return d.hashCode();
    }
}
