// kotlin.collections.EmptyList (a holder of the instance)
package collections;

public class EmptyLists {
    public static final kotlin.collections.EmptyList EMPTY = kotlin.collections.EmptyList.INSTANCE;
}
