// R8 name of kotlin.collections.CollectionsKt (__CollectionsKt part)
package g6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public class o_2 {
    public static ArrayList h0(Object[] a) { return CollectionsKt.arrayListOf(a); }
    public static IntRange i0(Collection c) { return CollectionsKt.getIndices(c); }
    public static int j0(List l) { return CollectionsKt.getLastIndex(l); }
    public static List l0(Object[] a) { return CollectionsKt.mutableListOf(a); }
    public static void n0() { CollectionsKt.throwCountOverflow(); }
    public static void o0() { CollectionsKt.throwIndexOverflow(); }
}
