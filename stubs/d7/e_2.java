// R8 name of kotlin.text.Regex (a stand-in holding the real Regex; the other Regex names extend it)
package d7;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public class e_2 {
    public final Regex r;

    public e_2(String pattern) { r = new Regex(pattern); }

    public e_2(Pattern pattern) { r = new Regex(pattern); }

    public a4.p_2 b(CharSequence input) {
        MatchResult m = r.find(input, 0);
        return m == null ? null : new a4.p_2(m);
    }

    public String d(CharSequence input, String replacement) { return r.replace(input, replacement); }

    public List<String> e(CharSequence input) { return r.split(input, 0); }

    public boolean matches(CharSequence input) { return r.matches(input); }
}
