// R8 outlines: data-class hashCode steps (a/b/c/d: (h + hash(v)) * m) and string building (g/h/i/u/v concat,
// m a StringBuilder); its composer outlines belong to the Compose stubs
package b0;

public final class p_2 {
    public static int a(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static int b(int h, int m, Object v) {
        return (h + v.hashCode()) * m;
    }

    public static int c(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int d(Object v, int h, int m) {
        return (h + v.hashCode()) * m;
    }

    public static String g(Object a, Object b) {
        return a + "" + b;
    }

    public static String h(Object a, Object b) {
        return a + "" + b;
    }

    public static String i(Object a, Object b, Object c) {
        return a + "" + b + c;
    }

    public static StringBuilder m(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String u(Object a, Object b) {
        return a + "" + b;
    }

    public static String v(Object a, Object b, Object c) {
        return a + "" + b + c;
    }
}
