// kotlin.collections.SetsKt.build(SetBuilder)
package collections;

public class Builders {
    public static java.util.Set buildSet(java.util.Set builder) { return kotlin.collections.SetsKt.build(builder); }
}
