// kotlin.jvm.functions.Function0 (a = invoke); the other Function0 names are its supertypes, but u6.Function0
package u6;

public interface a_2 extends app.func.Action0, app.actions.Action0, Action0, kotlinfunctions.Action0, app.functions.Action, app.functions.Action0 {
    Object a();

    default Object invoke() { return a(); }
}
