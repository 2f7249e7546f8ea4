package d0;

import kotlin.jvm.functions.Function2;

/** ScrollableState (R8 name): a = canScrollBackward, b = isScrollInProgress, c = scroll, d = canScrollForward, e = dispatchRawDelta. */
public interface h1_2 {
    boolean a();

    boolean b();

    Object c(b0.g1_2 priority, Function2 block, m6.c_2 continuation);

    boolean d();

    float e(float delta);
}
