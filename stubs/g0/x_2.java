package g0;

import androidx.compose.foundation.lazy.LazyListState;

/** LazyListState (R8 name; the real one is final, so held as s): the root of lazy.ClipboardHandler and clipboard.ClipboardHandler. */
public class x_2 {
    public final LazyListState s;

    public x_2(LazyListState s) {
        this.s = s;
    }
}
