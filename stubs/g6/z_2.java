// R8 name of kotlin.collections.MapsKt
package g6;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class z_2 {
    public static int e0(int size) { return MapsKt.mapCapacity(size); }
    public static Map f0(Pair p) { return MapsKt.mapOf(p); }
    public static Map g0(Pair... pairs) { return MapsKt.mapOf(pairs); }
    public static LinkedHashMap j0(Map a, Map b) { return (LinkedHashMap) MapsKt.plus(a, b); }
    public static Map m0(Iterable pairs) { return MapsKt.toMap(pairs); }
}
