// R8 name of kotlin.collections.CollectionsKt (__IterablesKt part)
package g6;

public class p_2 {
    public static int p0(Iterable it) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10); }
}
