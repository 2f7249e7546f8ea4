// R8 name of kotlin.collections.CollectionsKt (___CollectionsKt part)
package g6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class n_2 {
    public static Object B0(List l) { return CollectionsKt.firstOrNull(l); }
    public static Object C0(int i, List l) { return CollectionsKt.getOrNull(l, i); }
    /**
     * Always joins with a newline and no prefix or postfix, and takes no separator argument;
     * Kotlin's joinTo lets the caller set all three and defaults the separator to a comma and
     * space.
     */
    public static Appendable F0(Iterable it, Appendable out, Function1 transform, int mask) {
        return CollectionsKt.joinTo(it, out, "\n", "", "", -1, "...", (mask & 64) != 0 ? null : transform);
    }
    public static String G0(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(it, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
    public static Object H0(List l) { return CollectionsKt.last(l); }
    public static List K0(Iterable a, Iterable b) { return CollectionsKt.minus(a, b); }
    public static ArrayList L0(Collection a, Iterable b) { return (ArrayList) CollectionsKt.plus(a, b); }
    public static ArrayList M0(Collection a, Object e) { return (ArrayList) CollectionsKt.plus(a, e); }
    public static Object N0(List l) { return CollectionsKt.single(l); }
    public static Object O0(List l) { return CollectionsKt.firstOrNull(l); }
    public static List P0(Iterable it) { return CollectionsKt.sorted(it); }
    public static List Q0(Iterable it, Comparator c) { return CollectionsKt.sortedWith(it, c); }
    public static List R0(int n, Iterable it) { return CollectionsKt.take(it, n); }
    public static List T0(Iterable it) { return CollectionsKt.toList(it); }
    public static ArrayList U0(Collection c) { return new ArrayList(c); }
    public static Set W0(Iterable it) { return CollectionsKt.toSet(it); }
    public static boolean v0(Iterable it, Object e) { return CollectionsKt.contains(it, e); }
    public static List w0(Iterable it) { return CollectionsKt.distinct(it); }
    public static List x0(List l) { return CollectionsKt.drop(l, 1); }
    public static List y0(List l) { return CollectionsKt.dropLast(l, 1); }
}
