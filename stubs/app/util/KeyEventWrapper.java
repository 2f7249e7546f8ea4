// androidx.compose.ui.input.key.KeyEvent: a value class over the platform KeyEvent, boxed as Java sees it
// (app.vault.CallbackRouter case 6 reads the platform event).
package app.util;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }
}
