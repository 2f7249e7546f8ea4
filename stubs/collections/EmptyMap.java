// kotlin.collections.EmptyMap (package-private: held as a Map)
package collections;

public class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
