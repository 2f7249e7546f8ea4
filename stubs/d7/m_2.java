// R8 name of kotlin.text.StringsKt (StringsJVM and number conversion parts)
package d7;

import kotlin.text.StringsKt;

public class m_2 {
    public static Integer A0(String s) { return StringsKt.toIntOrNull(s); }
    public static Long C0(String s) { return StringsKt.toLongOrNull(s); }
    public static boolean t0(String s, String suffix) { return StringsKt.endsWith(s, suffix, false); }
    public static boolean u0(String a, String b) { return StringsKt.equals(a, b, true); }
    public static String x0(String s, char from, char to) { return StringsKt.replace(s, from, to, false); }
    public static String y0(String s, String from, String to) { return StringsKt.replace(s, from, to, false); }
    public static boolean z0(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
}
