package font;

/** FontWeight.Companion: a name of t2.k_2. bold is passed where a FontFamily goes (the copy mask says fontFamily): the default family. */
public class FontWeights extends t2.k_2 {
    FontWeights(androidx.compose.ui.text.font.FontWeight w) {
        super(w);
    }

    public static final FontFamilyType bold = t2.p_2.a;
}
