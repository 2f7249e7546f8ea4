// kotlin.jvm.functions.Function1 (h = invoke); the other Function1 names are its supertypes, but u6.Function1
package u6;

public interface c_2 extends functions.Action1, functions.Function1, app.func.Action1, kotlinfunctions.Action1, functions.Callback1, Action1, app.functions.Action1 {
    Object h(Object p1);

    default Object invoke(Object p1) { return h(p1); }
}
