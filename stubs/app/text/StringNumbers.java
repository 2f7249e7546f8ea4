// kotlin.text.StringsKt.toLongOrNull
package app.text;

public class StringNumbers {
    public static Long toLongOrNull(String s) { return kotlin.text.StringsKt.toLongOrNull(s); }
}
