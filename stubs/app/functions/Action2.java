// kotlin.jvm.functions.Function2 (apply = invoke)
package app.functions;

public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Not in Function2; forwards to invoke.
     */
    default Object apply(Object p1, Object p2) { return invoke(p1, p2); }
}
