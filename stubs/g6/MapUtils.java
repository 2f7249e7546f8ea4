// kotlin.collections.MapsKt (renamer's names)
package g6;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class MapUtils {
    public static int mapCapacity(int size) { return MapsKt.mapCapacity(size); }
    public static LinkedHashMap mutableMapOf(Pair pair) { return (LinkedHashMap) MapsKt.mutableMapOf(pair); }
    public static Map plus(Map map, Pair pair) { return MapsKt.plus(map, pair); }
}
