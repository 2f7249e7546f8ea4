// kotlin.collections.ArraysKt.fill(array, 0)
package app.arrays;

public class ByteArrays {
    public static void wipe(byte[] a) { g6.m_2.m0(a); }
    public static void wipe(char[] a) { g6.m_2.n0(a); }
}
