// kotlin.collections.EmptyList (a holder of the instance)
package g6;

public class EmptyList {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;
    public static final kotlin.collections.EmptyList d = INSTANCE;
}
