// kotlin.text.StringsKt (renamer's names)
package app.text;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public class StringUtils {
    public static int M0(CharSequence s, String other, int from, boolean ignoreCase, int mask) { return indexOf(s, other, from, ignoreCase, mask); }
    public static int N0(CharSequence s, char[] chars, int from, boolean ignoreCase) { return StringsKt.indexOfAny(s, chars, from, ignoreCase); }
    public static boolean S0(CharSequence s, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) { return StringsKt.regionMatchesImpl(s, offset, other, otherOffset, length, ignoreCase); }
    public static Iterable<Character> chars(CharSequence s) { return StringsKt.asIterable(s); }
    public static ArrayList<String> chunked(CharSequence s, int size) { return (ArrayList<String>) StringsKt.chunked(s, size); }
    public static boolean contains(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }
    public static boolean containsChar(CharSequence s, char c) { return contains(s, c); }
    public static boolean containsString(CharSequence s, CharSequence other, boolean ignoreCase) { return contains(s, other, ignoreCase); }
    public static String dropLastChar(String s) { return StringsKt.dropLast(s, 1); }
    public static int indexOf(CharSequence s, String other, int from, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : from, (mask & 4) == 0 && ignoreCase); }
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
    /**
     * Null counts as empty here, as in Kotlin's isNullOrEmpty; Kotlin's isEmpty takes no null
     * receiver.
     */
    public static boolean isEmpty(CharSequence s) { return s == null || s.length() == 0; }
    public static char last(CharSequence s) { return StringsKt.last(s); }
    public static char lastChar(CharSequence s) { return StringsKt.last(s); }
    public static int lastIndex(CharSequence s) { return StringsKt.getLastIndex(s); }
    public static int lastIndexOf(CharSequence s, char c) { return StringsKt.lastIndexOf(s, c, StringsKt.getLastIndex(s), false); }
    public static CharSequence normalize(CharSequence s) { return StringsKt.trim(s); }
    public static List<String> split(CharSequence s, char[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
    public static boolean startsWith(CharSequence s, char c) { return StringsKt.startsWith(s, c, false); }
    public static boolean startsWithChar(CharSequence s, char c) { return startsWith(s, c); }
    public static String substringAfter(String s, String d, String missing) { return StringsKt.substringAfter(s, d, missing); }
    public static String substringAfter(String s, char c, String missing) { return StringsKt.substringAfter(s, c, missing); }
    public static String substringAfterChar(String s, char c, String missing) { return StringsKt.substringAfter(s, c, missing); }
    public static String substringAfterLast(String s, char c, String missing) { return StringsKt.substringAfterLast(s, c, missing); }
    public static String substringBefore(String s, char c) { return StringsKt.substringBefore(s, c, s); }
    public static String substringBeforeChar(String s, char c) { return substringBefore(s, c); }
    public static String take(String s, int n) { return StringsKt.take(s, n); }
    public static String takeLast(String s, int n) { return StringsKt.takeLast(s, n); }
    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }
    public static String trim(String s, char... chars) { return StringsKt.trim(s, chars); }
    public static String trimChars(String s, char c) { return StringsKt.trim(s, c); }
    public static CharSequence trimEnd(CharSequence s) { return StringsKt.trimEnd(s); }
    public static String trimEnd(String s, char... chars) { return StringsKt.trimEnd(s, chars); }
    public static String trimEndChar(String s, char c) { return StringsKt.trimEnd(s, c); }
}
