// kotlin.jvm.functions.Function0
package app.actions;

public interface Action0 extends functions.Action0 {
}
