// kotlin.collections.EmptyList (a holder of the instance)
package app.collections;

public class EmptyList {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;
    public static final kotlin.collections.EmptyList instance = INSTANCE;
}
