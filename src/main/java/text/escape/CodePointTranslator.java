/*
 * Adapts a yes-or-no hook for each code point to translateAt: true counts as one consumed code
 * point and false as none, so subclasses need not track string positions.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;

/** Translates one code point at a time. */
public abstract class CodePointTranslator extends CharSequenceTranslator {
    @Override
    public final int translateAt(String str, int i, StringWriter stringWriter) throws IOException {
        return translateCodePoint(Character.codePointAt(str, i), stringWriter) ? 1 : 0;
    }

    public abstract boolean translateCodePoint(int i, StringWriter stringWriter) throws IOException;
}
