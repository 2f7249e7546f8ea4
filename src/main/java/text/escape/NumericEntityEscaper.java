package text.escape;

import java.io.IOException;
import java.io.StringWriter;

/** Translates values to numeric entities. */
public final class NumericEntityEscaper extends CodePointTranslator {
    public final int high;
    public final int low;

    public NumericEntityEscaper(int low, int high) {
        this.low = low;
        this.high = high;
    }

    @Override
    public final boolean translateCodePoint(int i, StringWriter stringWriter) throws IOException {
        // Both bounds are inclusive, and the code point is written in decimal. For example, 169
        // becomes "&#169;".
        if (i >= this.low && i <= this.high) {
            stringWriter.write("&#");
            stringWriter.write(Integer.toString(i, 10));
            stringWriter.write(';');
            return true;
        }
        return false;
    }
}
