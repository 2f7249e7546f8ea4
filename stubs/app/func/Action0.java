// kotlin.jvm.functions.Function0
package app.func;

public interface Action0 extends functions.Action0 {
}
