// kotlin.collections.EmptyList (a holder of the instance)
package app.kit;

public class EmptyList {
    public static final kotlin.collections.EmptyList VALUE = kotlin.collections.EmptyList.INSTANCE;
}
