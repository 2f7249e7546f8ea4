// kotlin.text.StringsKt (renamer's names)
package text;

import app.text.TextUtils2;

public class TextOps {
    public static String replaceChar(String s, char from, char to) { return TextUtils2.replaceChar(s, from, to); }
    public static String replaceText(String s, String from, String to) { return TextUtils2.replace(s, from, to); }
    public static boolean sameText(String a, String b) { return TextUtils2.sameText(a, b); }
}
