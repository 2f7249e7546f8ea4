// R8 name of kotlin.collections.ArraysKt
package g6;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public class m_2 {
    public static List c0(Object[] a) { return ArraysKt.asList(a); }
    public static byte[] d0(int destOffset, int from, int to, byte[] src, byte[] dst) { return ArraysKt.copyInto(src, dst, destOffset, from, to); }
    public static byte[] j0(byte[] a, int from, int to) { return ArraysKt.copyOfRange(a, from, to); }
    public static void m0(byte[] a) { ArraysKt.fill(a, (byte) 0, 0, a.length); }
    public static void n0(char[] a) { ArraysKt.fill(a, (char) 0, 0, a.length); }
    public static ArrayList p0(Object[] a) { return (ArrayList) ArraysKt.filterNotNullTo(a, new ArrayList()); }
    public static Object q0(Object[] a) { return ArraysKt.firstOrNull(a); }
    public static String s0(byte[] a, CharSequence separator, Function1 transform) { return ArraysKt.joinToString(a, separator, "", "", -1, "...", transform); }
    public static String t0(Object[] a, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(a, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }
    public static byte[] u0(byte[] a, byte[] b) { return ArraysKt.plus(a, b); }
    public static Object[] v0(Object[] a, Object[] b) { return ArraysKt.plus(a, b); }
    public static List x0(Object[] a) { return ArraysKt.toList(a); }
}
