// kotlin.collections.EmptyList (a holder of the instance)
package kotlincollections;

public class EmptyList {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
