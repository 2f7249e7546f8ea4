// kotlin.collections.ArraysKt (renamer's names)
package app.bytes;

import kotlin.collections.ArraysKt;

public class ByteArrays {
    public static byte[] concat(byte[] a, byte[] b) { return ArraysKt.plus(a, b); }
    public static byte[] copyRange(byte[] a, int from, int to) { return ArraysKt.copyOfRange(a, from, to); }
}
