// Compose-internal androidx.compose.ui.focus.FocusOwner (no public counterpart), as the copied focus-interop
// code in app.vault.CallbackRouter uses it: the bounds of the focused node, null when nothing has focus.
package app.focus;

import app.geometry.FocusBounds;

public interface FocusOwner {
    FocusBounds focusRect();
}
