// R8 name of kotlin.collections.EmptySet (a holder of the instance)
package g6;

public class x_2 {
    public static final kotlin.collections.EmptySet d = kotlin.collections.EmptySet.INSTANCE;
}
