package font;

/** FontWeight.Companion: a name of t2.k_2. */
public class k_2 extends t2.k_2 {
    k_2(androidx.compose.ui.text.font.FontWeight w) {
        super(w);
    }

}
