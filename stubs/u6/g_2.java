// kotlin.jvm.functions.Function4 (j = invoke)
package u6;

public interface g_2 extends functions.Action4, functions.Function4 {
    Object j(Object p1, Object p2, Object p3, Object p4);

    default Object invoke(Object p1, Object p2, Object p3, Object p4) { return j(p1, p2, p3, p4); }
}
