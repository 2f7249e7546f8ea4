// kotlin.jvm.functions.Function3 (its one implementer takes three arguments)
package u6;

public interface Action4 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
