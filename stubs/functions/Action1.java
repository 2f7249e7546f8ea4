// kotlin.jvm.functions.Function1
package functions;

public interface Action1 extends app.actions.Action1, kotlinfunctions.Action1 {
}
