// R8-merged statics: H = the windowed iterator of a d0.w_2 block (SlidingWindowKt.windowedIterator), Z throws
// IllegalStateException(message); its Compose members belong to the Compose stubs
package a;

import java.util.Iterator;
import kotlin.collections.SlidingWindowKt;

public final class a_2 {
    public static Iterator H(d0.w_2 block) {
        return SlidingWindowKt.windowedIterator(block.source, 2, 2, true, false);
    }

    public static void Z(String message) {
        throw new IllegalStateException(message);
    }
}
