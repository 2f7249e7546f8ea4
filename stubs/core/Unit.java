// kotlin.Unit (a holder of the value)
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE, instance = INSTANCE;
}
