package o2;

import androidx.compose.ui.text.TextStyle;
import t2.k_2;
import g1.UiBridge;

/**
 * TextStyle (R8 name): the root of the TextStyle names (a class chain ending in o2.TextLook) over a real TextStyle s;
 * the constructor and a (copy) are R8-trimmed: the dropped arguments keep their defaults. Fields a/b = span/paragraph
 * style, read for fontSize (a.b) and lineHeight (b.c).
 */
public class j0_2 {
    public final TextStyle s;
    public final Span a;
    public final Paragraph b;

    public j0_2(TextStyle s) {
        this.s = s;
        a = new Span(UiBridge.fontSize(s));
        b = new Paragraph(UiBridge.lineHeight(s));
    }

    public j0_2(long color, long fontSize, k_2 fontWeight, long letterSpacing, int unused, long lineHeight, w_2 platformStyle, int mask) {
        this(UiBridge.textStyle(color, fontSize, k_2.real(fontWeight), letterSpacing, lineHeight, platformStyle == null ? null : platformStyle.s, mask));
    }

    public static TextLook of(TextStyle s) {
        return new TextLook(s);
    }

    public static TextLook a(j0_2 style, long color, long fontSize, k_2 fontWeight, font.FontFamilyType fontFamily, long letterSpacing, long lineHeight, w_2 platformStyle, Object unused, int mask) {
        return of(UiBridge.copy(style.s, color, fontSize, k_2.real(fontWeight), font.FontFamilyType.real(fontFamily), letterSpacing, lineHeight, platformStyle == null ? null : platformStyle.s, mask));
    }

    public boolean equals(Object o) {
        return o instanceof j0_2 && ((j0_2) o).s.equals(s);
    }

    public int hashCode() {
        return s.hashCode();
    }

    public static final class Span {
        public final long b, fontSize;

        Span(long fontSize) {
            b = this.fontSize = fontSize;
        }
    }

    public static final class Paragraph {
        public final long c;

        Paragraph(long lineHeight) {
            c = lineHeight;
        }
    }
}
