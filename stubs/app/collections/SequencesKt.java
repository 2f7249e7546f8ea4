// kotlin.sequences.SequencesKt (joinToString: prefix "{" and postfix "}" were dropped by R8)
package app.collections;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class SequencesKt {
    public static KeySequence asSequence(Iterator it) { return kotlin.sequences.SequencesKt.asSequence(it)::iterator; }

    public static String joinToString(Sequence s, CharSequence separator, Function1 transform, int mask) {
        // Clear mask bits give braces; Kotlin's defaults are empty.
        return kotlin.sequences.SequencesKt.joinToString(s, separator, (mask & 2) != 0 ? "" : "{", (mask & 4) != 0 ? "" : "}", -1, "...", transform);
    }
}
