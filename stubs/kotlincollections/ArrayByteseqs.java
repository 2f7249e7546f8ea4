// kotlin.collections.ArraysKt / CollectionsKt (renamer's names)
package kotlincollections;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

public class ArrayByteseqs {
    public static ArrayList listOfNotNull(Object[] elements) { return (ArrayList) ArraysKt.filterNotNullTo(elements, new ArrayList()); }
    public static byte[] plus(byte[] a, byte[] b) { return ArraysKt.plus(a, b); }
    public static byte[] sliceArray(byte[] a, IntRange indices) { return ArraysKt.sliceArray(a, indices); }
}
