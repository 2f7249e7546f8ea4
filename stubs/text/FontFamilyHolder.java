package text;

/** TextStyle: a name of o2.j0_2. */
public class FontFamilyHolder extends o2.j0_2 {
    public final o2.j0_2.Span spanStyle = a;

    public FontFamilyHolder(androidx.compose.ui.text.TextStyle s) {
        super(s);
    }

    public static o2.TextLook copy(o2.j0_2 style, long color, long fontSize, t2.k_2 fontWeight,
            font.FontFamilyType fontFamily, long letterSpacing, long lineHeight, o2.w_2 platformStyle, Object unused, int mask) {
        return a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, platformStyle, unused, mask);
    }
}
