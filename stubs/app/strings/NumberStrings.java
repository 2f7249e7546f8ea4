// R8 string-concat outline (prefix + number + suffix)
package app.strings;

public class NumberStrings {
    public static String wrap(int n, String prefix, String suffix) { return prefix + n + suffix; }
}
