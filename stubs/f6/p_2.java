// kotlin.Unit (a holder of the value)
package f6;

public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
