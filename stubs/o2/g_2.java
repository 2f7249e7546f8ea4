// androidx.compose.ui.text's AnnotatedString range helpers (internal in the library) under their R8 name:
// b = the span styles of source within [start, end), shifted to start at 0 (public subSequence does it);
// c = whether range l and range r intersect (an empty range counts when it lies inside the other).
// Used by androidx.lifecycle.t0_2.
package o2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import java.util.List;

public final class g_2 {
    private g_2() {
    }

    public static List<AnnotatedString.Range<SpanStyle>> b(AnnotatedString source, int start, int end) {
        return source.subSequence(start, end).getSpanStyles();
    }

    public static boolean c(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd)
                || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
