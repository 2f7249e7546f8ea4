// R8 name of kotlin.text.StringsKt
package d7;

import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;

public class f_2 {
    public static List<String> D0(CharSequence s, int size) { return StringsKt.chunked(s, size); }
    public static boolean E0(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }
    public static boolean F0(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    public static int L0(CharSequence s, char c, int from, int mask) { return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : from, false); }
    public static boolean O0(CharSequence s) { return StringsKt.isBlank(s); }
    public static int Q0(CharSequence s, char c) { return StringsKt.lastIndexOf(s, c, StringsKt.getLastIndex(s), false); }
    public static String T0(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
    public static List<String> V0(CharSequence s, char[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
    public static List<String> W0(CharSequence s, String[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
    public static String Y0(String s, char c, String missing) { return StringsKt.substringAfter(s, c, missing); }
    public static String a1(String s, char c, String missing) { return StringsKt.substringAfterLast(s, c, missing); }
    public static String b1(String s, String d, String missing) { return StringsKt.substringBefore(s, d, missing); }
    public static String d1(String s, int n) { return StringsKt.take(s, n); }
    public static String e1(String s, int n) { return StringsKt.takeLast(s, n); }
    public static Set<Character> f1(CharSequence s) { return StringsKt.toSet(s); }
    public static CharSequence g1(CharSequence s) { return StringsKt.trim(s); }
    public static CharSequence i1(CharSequence s) { return StringsKt.trimEnd(s); }
    public static String j1(String s, char c) { return StringsKt.trimEnd(s, c); }
}
