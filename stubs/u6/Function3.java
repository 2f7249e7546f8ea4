// kotlin.jvm.functions.Function3, implemented through e or invoke
package u6;

public interface Function3 extends f_2 {
    default Object e(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }

    default Object invoke(Object p1, Object p2, Object p3) { return e(p1, p2, p3); }
}
