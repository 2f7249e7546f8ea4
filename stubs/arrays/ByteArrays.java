// kotlin.collections.ArraysKt (renamer's names)
package arrays;

import kotlin.jvm.functions.Function1;

public class ByteArrays {
    public static String joinToString(byte[] a, CharSequence separator, Function1 transform) { return g6.m_2.s0(a, separator, transform); }
    public static void wipe(char[] a) { g6.m_2.n0(a); }
}
