package font;

/** FontWeight.Companion: a name of t2.k_2. */
public class Weights extends t2.k_2 {
    Weights(androidx.compose.ui.text.font.FontWeight w) {
        super(w);
    }

    public static final t2.k_2 emphasis = h;
}
