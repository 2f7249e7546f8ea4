// kotlin.collections.ArraysKt (renamer's names)
package collectionutils;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public class ByteArrays {
    public static String joinToString(byte[] a, CharSequence separator, Function1 transform) { return g6.m_2.s0(a, separator, transform); }
    public static byte[] sliceArray(byte[] a, IntRange indices) { return ArraysKt.sliceArray(a, indices); }
}
