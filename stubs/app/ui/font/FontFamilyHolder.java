package app.ui.font;

/** TextStyle: a name of o2.j0_2. */
public class FontFamilyHolder extends text.TextStyle {
    public FontFamilyHolder(androidx.compose.ui.text.TextStyle s) {
        super(s);
    }
}
