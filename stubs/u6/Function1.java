// kotlin.jvm.functions.Function1, implemented through h or invoke
package u6;

public interface Function1 extends c_2 {
    default Object h(Object p1) { return invoke(p1); }

    default Object invoke(Object p1) { return h(p1); }
}
