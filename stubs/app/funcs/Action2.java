// kotlin.jvm.functions.Function2
package app.funcs;

public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
