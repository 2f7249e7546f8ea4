// kotlin.collections.ArraysKt / CollectionsKt (renamer's names)
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public class ByteArrays {
    public static List asList(Object[] a) { return ArraysKt.asList(a); }
    public static List filterNotNull(Object[] a) { return ArraysKt.filterNotNull(a); }
    public static String joinToString(byte[] a, CharSequence separator, Function1 transform) { return g6.m_2.s0(a, separator, transform); }
    public static String joinToString(Object[] a, CharSequence separator, Function1 transform, int mask) { return g6.m_2.t0(a, separator, transform, mask); }
    public static List listOf(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static byte[] plus(byte[] a, byte[] b) { return ArraysKt.plus(a, b); }
    public static void wipe(byte[] a) { g6.m_2.m0(a); }
    public static void wipe(char[] a) { g6.m_2.n0(a); }
}
