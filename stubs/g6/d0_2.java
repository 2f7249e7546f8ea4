// R8 name of kotlin.collections.SetsKt
package g6;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public class d0_2 {
    public static Set h0(Set s, Iterable elements) { return SetsKt.minus(s, elements); }
    public static LinkedHashSet i0(Set s, Iterable elements) { return (LinkedHashSet) SetsKt.plus(s, elements); }
    public static Set k0(Object[] elements) { return SetsKt.setOf(elements); }
}
