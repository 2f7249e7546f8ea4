// kotlin.jvm.functions.Function1
package functions;

public interface Function1 extends app.actions.Action1 {
}
