// kotlin.text.StringsKt
package app.text;

public class StringsKt {
    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
    public static String substringAfterLast(String s, char c, String missing) { return kotlin.text.StringsKt.substringAfterLast(s, c, missing); }
}
