// kotlin.collections.CollectionsKt.flatten over an array of lists
package app.kit;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class ByteArrays {
    public static List concat(List[] lists) { return CollectionsKt.flatten((Iterable) ArraysKt.asList(lists)); }
}
