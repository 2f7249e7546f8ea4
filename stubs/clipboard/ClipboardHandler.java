package clipboard;

import androidx.compose.ui.platform.ClipboardManager;

/** ClipboardManager (the LocalClipboardManager value): boxes m. */
public final class ClipboardHandler {
    public final ClipboardManager m;

    public ClipboardHandler(ClipboardManager m) {
        this.m = m;
    }
}
