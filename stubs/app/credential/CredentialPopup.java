// androidx.compose.ui.window.PopupLayout (internal to compose-ui): a composition view added to the window manager.
// Nothing makes the CleanupTask kind (2) that reads it, so this is the smallest stand-in.
package app.credential;

import android.content.Context;
import android.view.WindowManager;

public abstract class CredentialPopup extends androidx.compose.ui.platform.AbstractComposeView {
    public WindowManager windowManager;

    public CredentialPopup(Context context) {
        super(context);
    }
}
