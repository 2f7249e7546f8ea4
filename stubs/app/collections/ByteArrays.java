// kotlin.collections.ArraysKt / CollectionsKt (renamer's names)
package app.collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public class ByteArrays {
    public static int[] arrayCopy(int destOffset, int from, int mask, int[] src, int[] dst) {
        // End is always src.length; Kotlin's copyInto accepts any end index.
        return ArraysKt.copyInto(src, dst, (mask & 2) != 0 ? 0 : destOffset, (mask & 4) != 0 ? 0 : from, src.length);
    }
    public static List asList(Object... a) { return ArraysKt.asList(a); }
    public static List listOf(Object... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static String toHexString(byte[] a, CharSequence separator, Function1 transform) { return g6.m_2.s0(a, separator, transform); }
}
