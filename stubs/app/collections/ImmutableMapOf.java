// kotlin.collections.EmptyMap (package-private: held as a Map)
package app.collections;

public class ImmutableMapOf {
    public static final java.util.Map empty = kotlin.collections.MapsKt.emptyMap();
}
