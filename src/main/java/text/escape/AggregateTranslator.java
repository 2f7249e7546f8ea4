/*
 * Offers each position to its translators in order and returns the first nonzero count, so earlier
 * translators take priority; if none consumes anything it returns 0 and translate copies the
 * character through.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;

/** Translator that tries a number of other translators until one works. */
public final class AggregateTranslator extends CharSequenceTranslator {
    public final CharSequenceTranslator[] translators;

    public AggregateTranslator(CharSequenceTranslator... translators) {
        // Copies the varargs array so later changes to the caller's array do not alter this list.
        this.translators = (CharSequenceTranslator[]) translators.clone();
    }

    @Override
    public final int translateAt(String str, int i, StringWriter stringWriter) throws IOException {
        for (CharSequenceTranslator charSequenceTranslator : this.translators) {
            int consumed = charSequenceTranslator.translateAt(str, i, stringWriter);
            if (consumed != 0) {
                return consumed;
            }
        }
        return 0;
    }
}
