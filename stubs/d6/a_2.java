// R8 SAM adapter of the Kotlin stdlib (kotlin.comparisons): java.util.Comparator over a
// Function2 (a, b) -> Int, as made by Comparator { a, b -> ... } for sortWith.
package d6;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Comparator {
    private final int kind;
    private final Function2 compare;

    public a_2(int kind, Function2 compare) {
        this.kind = kind;
        this.compare = compare;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Number) compare.invoke(a, b)).intValue();
    }
}
