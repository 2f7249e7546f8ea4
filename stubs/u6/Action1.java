// kotlin.jvm.functions.Function1
package u6;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
