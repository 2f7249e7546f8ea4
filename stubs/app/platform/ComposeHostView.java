// Compose-internal androidx.compose.ui.platform.AndroidComposeView (no public counterpart), as the copied focus
// code in app.vault.CallbackRouter cases 1, 2, 4 and 5 uses it.
package app.platform;

import android.content.Context;
import android.view.ViewGroup;

import app.collections.FocusRequester;
import app.focus.FocusOwner;
import app.geometry.FocusBounds;

public abstract class ComposeHostView extends ViewGroup {
    /** Actions run once after the current changes are applied (each at most once). */
    public final FocusRequester focusRequester = new FocusRequester();

    protected ComposeHostView(Context context) {
        super(context);
    }

    public abstract FocusOwner getFocusOwner();

    /** The bounds of the focused Compose node, or null. */
    public abstract FocusBounds focusedRect();
}
