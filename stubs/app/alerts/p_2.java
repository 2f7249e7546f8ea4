package app.alerts;

/** R8 outlines (second copy of b0.p_2): n = helpers.ComposeHelpers.n; f/i/j/u = string concatenation. */
public final class p_2 extends helpers.ComposeHelpers {
    public static String f(int a, int b, String s1, String s2) {
        return s1 + a + s2 + b;
    }

    public static String i(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static String j(Object a, Object b, Object c, Object d, Object e) {
        return a + "" + b + c + d + e;
    }

    public static String u(Object a, Object b) {
        return a + "" + b;
    }
}
