// kotlin.collections.ArraysKt.copyInto (R8 order: destOffset, from, to, src, dst)
package app.util;

public class ByteArrays {
    public static int[] copyInto(int destOffset, int from, int to, int[] src, int[] dst) { return kotlin.collections.ArraysKt.copyInto(src, dst, destOffset, from, to); }
}
