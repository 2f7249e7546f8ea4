// Compose-internal: the focus node of an embedded Android view (the interop view holder's focus-group node in
// androidx.compose.ui.viewinterop; no public counterpart), as app.vault.CallbackRouter cases 1 and 2 read it.
package app.interop;

import android.view.View;

public abstract class FocusHost extends androidx.compose.ui.Modifier.Node {
    /** The child of the embedded view that had focus last, or null. */
    public View focusedChild;

    /** The embedded view. */
    public abstract View embeddedView();
}
