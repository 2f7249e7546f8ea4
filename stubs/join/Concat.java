// R8 string concatenation outlines
package join;

public final class Concat {
    public static String concat2(Object a, Object b) {
        return a + "" + b;
    }

    public static String concat3(Object a, Object b, Object c) {
        return a + "" + b + c;
    }
}
