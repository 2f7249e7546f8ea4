// R8 name of kotlin.sequences.SequencesKt
package c7;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class j_2 {
    public static Sequence m0(Object seed, Function1 next) { return SequencesKt.generateSequence(seed, next); }
    public static String n0(Sequence s, CharSequence separator, Function1 transform, int mask) {
        return SequencesKt.joinToString(s, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }
    public static Sequence p0(Sequence s, int n) { return SequencesKt.take(s, n); }
    public static List q0(Sequence s) { return SequencesKt.toList(s); }
}
