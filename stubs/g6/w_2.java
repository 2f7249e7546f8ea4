// R8 name of kotlin.collections.EmptyMap (package-private: held as a Map)
package g6;

public class w_2 {
    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();
}
