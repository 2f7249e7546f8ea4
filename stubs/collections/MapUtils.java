// kotlin.collections.MapsKt (renamer's names)
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class MapUtils {
    public static Object getValue(Object key, Map map) { return MapsKt.getValue(map, key); }
    public static Map mapOf(Pair[] pairs) { return MapsKt.mapOf(pairs); }
}
