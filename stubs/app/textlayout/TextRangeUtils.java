package app.textlayout;

/** TextRange statics: a name of text.TextRangeUtils (isSameRange = equals). */
public class TextRangeUtils extends text.TextRangeUtils {
    public TextRangeUtils(long a) {
        super(a);
    }

    public static boolean isSameRange(long x, long y) {
        return a(x, y);
    }
}
