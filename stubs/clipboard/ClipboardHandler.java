package clipboard;

/** LazyListState: a name of g0.x_2 (passed on as lazy.ClipboardHandler and cast to g0.x_2). */
public final class ClipboardHandler extends lazy.ClipboardHandler {
    public ClipboardHandler(androidx.compose.foundation.lazy.LazyListState s) {
        super(s);
    }
}
