package clipboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** LocalClipboardManager: rememberHandler = its current value. */
public final class ParsedFailure {
    public static ClipboardHandler rememberHandler(Composer composer) {
        return new ClipboardHandler((ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager()));
    }
}
