package font;

/** FontWeight.Companion: a name of t2.k_2. emphasis is passed where a FontFamily goes (the Text mask says fontFamily): the default family. */
public class Weights extends t2.k_2 {
    Weights(androidx.compose.ui.text.font.FontWeight w) {
        super(w);
    }

    public static final FontFamilyType emphasis = t2.p_2.a;
}
