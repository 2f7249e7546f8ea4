// kotlin.jvm.functions.Function3 (e = invoke); the other Function3 names are its supertypes, but u6.Function3
package u6;

public interface f_2 extends functions.Action3, functions.Function3, app.func.Action3, Action3, Action4 {
    Object e(Object p1, Object p2, Object p3);

    default Object invoke(Object p1, Object p2, Object p3) { return e(p1, p2, p3); }
}
