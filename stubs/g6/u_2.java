// R8 name of kotlin.collections.EmptyIterator (a holder of the instance)
package g6;

public class u_2 {
    public static final java.util.Iterator d = kotlin.collections.EmptyIterator.INSTANCE;
}
