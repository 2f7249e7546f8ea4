// kotlin.text.Regex (as d7.e_2); find(regex, input) = Regex.find(input, 0)
package app.text;

import java.util.regex.Matcher;

public class RegexPattern extends TextPattern {
    public RegexPattern(String pattern) { super(pattern); }

    public RegexPattern(java.util.regex.Pattern pattern) { super(pattern); }

    public static compat.MatcherMatch find(d7.e_2 regex, CharSequence input) {
        Matcher m = regex.r.toPattern().matcher(input);
        return m.find() ? new compat.MatcherMatch(m) : null;
    }

    /** The same with the library's own Regex (CredentialHelpers.parseMonthNumber passes ParsedCard's patterns). */
    public static compat.MatcherMatch find(kotlin.text.Regex regex, CharSequence input) {
        Matcher m = regex.toPattern().matcher(input);
        return m.find() ? new compat.MatcherMatch(m) : null;
    }
}
