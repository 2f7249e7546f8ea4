// kotlin.collections.SetsKt.setOf(elements)
package collections;

public class SetUtils {
    public static java.util.Set setOf(Object... elements) { return kotlin.collections.SetsKt.setOf(elements); }
}
