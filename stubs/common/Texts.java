// kotlin.text.StringsKt.isNullOrEmpty
package common;

public class Texts {
    public static boolean isNullOrEmpty(CharSequence s) { return s == null || s.length() == 0; }
}
