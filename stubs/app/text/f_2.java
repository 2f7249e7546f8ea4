// kotlin.text.StringsKt (R8 name, d7.f_2's members plus drop)
package app.text;

import kotlin.text.StringsKt;

public class f_2 extends d7.f_2 {
    public static String G0(String s, int n) { return StringsKt.drop(s, n); }
}
