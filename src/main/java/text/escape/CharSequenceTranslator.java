/*
 * Walks a string left to right; translateAt either writes a replacement and reports how many code
 * points it consumed, or reports 0 so the text is copied unchanged.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

/** Translates a string by handing each position to {@link #translateAt}. */
public abstract class CharSequenceTranslator {
    /** Translates the text at index {@code i}; returns the number of code points consumed, or 0. */
    public abstract int translateAt(String string, int i, StringWriter stringWriter) throws IOException;

    public final String translate(String str) {
        try {
            // A null str throws NullPointerException here, and the writer starts with room for
            // twice the input length.
            StringWriter stringWriter = new StringWriter(str.length() * 2);
            int length = str.length();
            int i = 0;
            while (i < length) {
                int consumed = translateAt(str, i, stringWriter);
                if (consumed == 0) {
                    char current = str.charAt(i);
                    stringWriter.write(current);
                    int next = i + 1;
                    // A high surrogate followed by a low one is copied as a pair, so translateAt
                    // is never handed the low half of an untranslated pair.
                    if (Character.isHighSurrogate(current) && next < length) {
                        char low = str.charAt(next);
                        if (Character.isLowSurrogate(low)) {
                            stringWriter.write(low);
                            i += 2;
                            continue;
                        }
                    }
                    i = next;
                } else {
                    // The count is in code points, so a count of 1 at a supplementary character
                    // such as U+1F600 moves i forward by two chars.
                    for (int step = 0; step < consumed; step++) {
                        i += Character.charCount(Character.codePointAt(str, i));
                    }
                }
            }
            return stringWriter.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
