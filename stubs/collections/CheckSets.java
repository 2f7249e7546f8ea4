// kotlin.collections.EmptySet (a holder of the instance)
package collections;

public class CheckSets {
    public static final kotlin.collections.EmptySet EMPTY = kotlin.collections.EmptySet.INSTANCE;
}
