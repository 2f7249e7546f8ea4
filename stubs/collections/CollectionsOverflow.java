// kotlin.collections.CollectionsKt (overflow checks)
package collections;

import kotlin.collections.CollectionsKt;

public class CollectionsOverflow {
    public static void throwCountOverflow() { CollectionsKt.throwCountOverflow(); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
