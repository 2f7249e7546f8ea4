// kotlin.collections.MapsKt.mapOf(pairs)
package kotlincollections;

public class MapsSupport {
    public static java.util.Map mapOf(kotlin.Pair[] pairs) { return kotlin.collections.MapsKt.mapOf(pairs); }
}
