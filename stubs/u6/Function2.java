// kotlin.jvm.functions.Function2, implemented through f or invoke
package u6;

public interface Function2 extends e_2 {
    default Object f(Object p1, Object p2) { return invoke(p1, p2); }

    default Object invoke(Object p1, Object p2) { return f(p1, p2); }
}
