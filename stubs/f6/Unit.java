// kotlin.Unit (a holder of the value)
package f6;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE, a = INSTANCE;
}
