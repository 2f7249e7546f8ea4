package layout;

/** Measurable: a name of d2.e0_2. */
public class Measurable extends d2.e0_2 {
    public Measurable(androidx.compose.ui.layout.Measurable m) {
        super(m);
    }

    public d2.p0_2 measure(long constraints) {
        return a(constraints);
    }
}
