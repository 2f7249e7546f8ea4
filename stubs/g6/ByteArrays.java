// kotlin.collections.ArraysKt (renamer's names)
package g6;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public class ByteArrays {
    public static List asList(Object[] a) { return ArraysKt.asList(a); }
    public static void fill(long[] a, long v) { ArraysKt.fill(a, v, 0, a.length); }
    public static String toHexString(byte[] a, CharSequence separator, Function1 transform) { return m_2.s0(a, separator, transform); }
    public static void zeroize(byte[] a) { m_2.m0(a); }
}
