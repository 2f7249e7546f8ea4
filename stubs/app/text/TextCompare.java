// kotlin.text.StringsKt.equals(a, b, ignoreCase = true)
package app.text;

public class TextCompare {
    public static boolean sameText(String a, String b) { return TextUtils2.sameText(a, b); }
}
