package measure;

/** Measurable: the last name of d2.e0_2. */
public class Measurable extends layout.Measurable {
    public Measurable(androidx.compose.ui.layout.Measurable m) {
        super(m);
    }

    public int intrinsicWidth(int height) {
        return Y(height);
    }
}
