// R8 string concatenation outline
package strings;

public final class StringConcat {
    public static String concat(Object a, Object b) {
        return a + "" + b;
    }
}
