// kotlin.jvm.functions.Function1
package kotlinfunctions;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
