// kotlin.jvm.functions.Function0
package app.functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
