/*
 * Drops lone surrogates: codePointAt yields a value from U+D800 to U+DFFF only for an unpaired
 * surrogate, and returning true here consumes it without writing anything.
 */
package text.escape;

import java.io.StringWriter;

/** Removes unpaired surrogates. */
public final class UnicodeUnpairedSurrogateRemover extends CodePointTranslator {
    @Override
    public final boolean translateCodePoint(int i, StringWriter stringWriter) {
        return i >= 55296 && i <= 57343;
    }
}
