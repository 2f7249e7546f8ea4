// kotlin.jvm.functions.Function3
package app.func;

public interface Action3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
