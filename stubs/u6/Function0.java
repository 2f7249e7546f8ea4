// kotlin.jvm.functions.Function0, implemented through a or invoke
package u6;

public interface Function0 extends a_2 {
    default Object a() { return invoke(); }

    default Object invoke() { return a(); }
}
