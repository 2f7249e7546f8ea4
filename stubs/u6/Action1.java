// kotlin.jvm.functions.Function1; the other Function1 names are its supertypes, so a class made under this name passes their casts
package u6;

public interface Action1 extends functions.Action1, functions.Function1, app.func.Action1, functions.Callback1, app.functions.Action1 {
}
