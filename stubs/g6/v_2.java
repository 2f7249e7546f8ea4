// R8 name of kotlin.collections.EmptyList (a holder of the instance)
package g6;

public class v_2 {
    public static final kotlin.collections.EmptyList d = kotlin.collections.EmptyList.INSTANCE;
}
