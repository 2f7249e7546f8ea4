/*
 * Replaces the longest table key that starts at the current position. The constructor records the
 * first character of every key and the shortest and longest key lengths. With these, translateAt
 * can reject a position whose character starts no key and try only lengths that could match.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;

/** Translates values using a lookup table. */
public final class LookupTranslator extends CharSequenceTranslator {
    public final HashMap lookupMap;
    public final HashSet prefixSet;
    public final int shortestLength;
    public final int longestLength;

    public LookupTranslator(CharSequence[]... pairs) {
        this.lookupMap = new HashMap();
        this.prefixSet = new HashSet();
        int shortest = Integer.MAX_VALUE;
        int longest = 0;
        // Each pair is [key, replacement]; a later duplicate key overwrites the earlier
        // replacement, and an empty key throws at charAt(0). With no pairs the prefix set stays
        // empty, so translateAt always returns 0.
        for (CharSequence[] pair : pairs) {
            this.lookupMap.put(pair[0].toString(), pair[1].toString());
            this.prefixSet.add(Character.valueOf(pair[0].charAt(0)));
            int length = pair[0].length();
            if (length < shortest) {
                shortest = length;
            }
            if (length > longest) {
                longest = length;
            }
        }
        this.shortestLength = shortest;
        this.longestLength = longest;
    }

    @Override
    public final int translateAt(String str, int i, StringWriter stringWriter) throws IOException {
        if (this.prefixSet.contains(Character.valueOf(str.charAt(i)))) {
            int maxLength = this.longestLength;
            // Lengths are clamped to the remaining text and tried longest first: with keys "a" and
            // "ab", the text "abc" gets the replacement for "ab" and the method returns 2.
            if (i + maxLength > str.length()) {
                maxLength = str.length() - i;
            }
            for (int length = maxLength; length >= this.shortestLength; length--) {
                CharSequence subSequence = str.subSequence(i, i + length);
                String replacement = (String) this.lookupMap.get(subSequence.toString());
                if (replacement != null) {
                    stringWriter.write(replacement);
                    return length;
                }
            }
        }
        return 0;
    }
}
