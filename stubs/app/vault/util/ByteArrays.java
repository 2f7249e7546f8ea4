// kotlin.collections.ArraysKt.fill(array, 0)
package app.vault.util;

public class ByteArrays {
    public static void wipe(byte[] a) { g6.m_2.m0(a); }
}
