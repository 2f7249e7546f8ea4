// kotlin.collections.SlidingWindowKt's windowed-iterator block as R8 left it: only the source iterator; the
// window (size 2, step 2, partial windows kept: chunked(2)) was folded in
package d0;

import java.util.Iterator;

public final class w_2 {
    public final Iterator source;

    public w_2(Iterator source, Object completion) {
        this.source = source;
    }
}
