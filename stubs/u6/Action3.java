// kotlin.jvm.functions.Function3 (e = invoke)
package u6;

public interface Action3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object e(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }
}
