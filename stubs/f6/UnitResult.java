// kotlin.Unit (a holder of the value)
package f6;

public final class UnitResult {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;
}
