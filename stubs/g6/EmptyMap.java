// kotlin.collections.EmptyMap (package-private: held as a Map)
package g6;

public class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
