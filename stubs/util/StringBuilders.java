// R8 StringBuilder outline (append, append, toString)
package util;

public class StringBuilders {
    public static String appendToString(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}
