// kotlin.text.StringsKt (renamer's names)
package app.text;

import kotlin.text.StringsKt;

public class TextUtils2 {
    public static Long parseLongOrNull(String s) { return StringsKt.toLongOrNull(s); }
    public static String repeatString(CharSequence s, int n) { return StringsKt.repeat(s, n); }
    public static String replace(String s, String from, String to) { return StringsKt.replace(s, from, to, false); }
    /**
     * Replaces literal text, unlike Java's String.replaceAll, which reads its first argument as a
     * regular expression.
     */
    public static String replaceAll(String s, String from, String to) { return replace(s, from, to); }
    public static String replaceChar(String s, char from, char to) { return StringsKt.replace(s, from, to, false); }
    public static boolean sameText(String a, String b) { return StringsKt.equals(a, b, true); }
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
    public static boolean textEquals(String a, String b) { return sameText(a, b); }
    public static Integer toIntOrNull(String s) { return StringsKt.toIntOrNull(s); }
    public static boolean v0(int offset, int otherOffset, int length, String s, String other, boolean ignoreCase) { return StringsKt.regionMatches(s, offset, other, otherOffset, length, ignoreCase); }
}
