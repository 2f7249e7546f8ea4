package clipboard;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** LazyListStateKt: rememberHandler = rememberLazyListState() (R8 dropped the defaults). */
public final class ParsedFailure {
    public static ClipboardHandler rememberHandler(Composer composer) {
        return new ClipboardHandler(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3));
    }
}
