// kotlin.jvm.functions.Function2 (f = invoke); the other Function2 names are its supertypes, but u6.Function2
package u6;

public interface e_2 extends functions.Action2, functions.Function2, app.funcs.Action2, app.functions.Action2, Action2 {
    Object f(Object p1, Object p2);

    default Object invoke(Object p1, Object p2) { return f(p1, p2); }
}
