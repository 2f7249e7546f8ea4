// kotlin.jvm.functions.Function1 (apply = invoke)
package app.functions;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Not in Function1; forwards to invoke.
     */
    default Object apply(Object p1) { return invoke(p1); }
}
