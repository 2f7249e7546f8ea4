// kotlin.jvm.functions.Function1
package app.actions;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
