package d2;

import androidx.compose.ui.layout.Measurable;

/** Measurable (R8 name; a = measure, Y = maxIntrinsicWidth); of() wraps a real one under every Measurable name. */
public class e0_2 {
    public final Measurable m;

    public e0_2(Measurable m) {
        this.m = m;
    }

    public static measure.Measurable of(Measurable m) {
        return new measure.Measurable(m);
    }

    public static java.util.List wrap(java.util.List<Measurable> ms) {
        java.util.ArrayList<measure.Measurable> l = new java.util.ArrayList<>(ms.size());
        for (Measurable m : ms) l.add(of(m));
        return l;
    }

    public p0_2 a(long constraints) {
        return p0_2.of(g1.UiBridge.measure(m, constraints));
    }

    public int Y(int height) {
        return m.maxIntrinsicWidth(height);
    }
}
