package font;

import androidx.compose.ui.text.font.FontFamily;

/** FontFamily as a value (boxes the real family f; t2.p_2 and its names hold these). */
public final class FontFamilyType {
    public final FontFamily f;

    public FontFamilyType(FontFamily f) {
        this.f = f;
    }

    public static FontFamily real(FontFamilyType family) {
        return family == null ? null : family.f;
    }
}
