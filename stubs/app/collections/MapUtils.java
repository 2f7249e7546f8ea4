// kotlin.collections.MapsKt (renamer's names)
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class MapUtils {
    /**
     * Takes the key first, reversed from Kotlin's getValue(map, key).
     */
    public static Object getValue(Object key, Map map) { return MapsKt.getValue(map, key); }
    public static LinkedHashMap linkedMapOf(Pair... pairs) { return MapsKt.linkedMapOf(pairs); }
    public static Map mapOf(Pair[] pairs) { return MapsKt.mapOf(pairs); }
    public static Map plus(Map map, Pair pair) { return MapsKt.plus(map, pair); }
    public static Map toMap(Pair[] pairs) { return MapsKt.toMap(pairs); }
}
