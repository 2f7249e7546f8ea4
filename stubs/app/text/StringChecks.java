// kotlin.text.StringsKt.isBlank
package app.text;

public class StringChecks {
    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}
