// kotlin.jvm.functions.Function2, implemented through f or invoke
package u6;

public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object f(Object p1, Object p2) { return invoke(p1, p2); }

    default Object invoke(Object p1, Object p2) { return f(p1, p2); }
}
