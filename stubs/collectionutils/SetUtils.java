// kotlin.collections.SetsKt.setOf(elements)
package collectionutils;

public class SetUtils {
    public static java.util.Set of(Object... elements) { return kotlin.collections.SetsKt.setOf(elements); }
}
