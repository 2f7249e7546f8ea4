package lazy;

/** LazyListState: a name of g0.x_2 (LazyColumn's state argument). */
public class ClipboardHandler extends g0.x_2 {
    public ClipboardHandler(androidx.compose.foundation.lazy.LazyListState s) {
        super(s);
    }
}
