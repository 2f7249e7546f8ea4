// kotlin.text.StringsKt (renamer's names) and a string concat outline
package text;

import app.text.StringUtils;
import java.util.List;
import kotlin.text.StringsKt;

public class Strings {
    public static String concat(String a, String b) { return a.concat(b); }
    public static int indexOfChar(CharSequence s, char c, int from, int mask) { return d7.f_2.L0(s, c, from, mask); }
    public static int indexOfText(CharSequence s, String other, int from, boolean ignoreCase, int mask) { return StringUtils.indexOf(s, other, from, ignoreCase, mask); }
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
    public static String removePrefix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
    public static List<String> splitOn(CharSequence s, char[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }
}
