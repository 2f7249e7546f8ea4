// kotlin.jvm.functions.Function0
package kotlinfunctions;

public interface Action0 extends kotlin.jvm.functions.Function0<Object> {
}
