// kotlin.jvm.functions.Function0
package app.functions;

public interface Action0 extends kotlin.jvm.functions.Function0<Object> {
}
