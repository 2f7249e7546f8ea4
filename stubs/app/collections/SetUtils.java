// kotlin.collections.SetsKt (renamer's names)
package app.collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public class SetUtils {
    public static Set difference(Set s, Iterable elements) { return SetsKt.minus(s, elements); }
    public static Set setOf(Object... elements) { return SetsKt.setOf(elements); }
}
