// Compose's focus interop helpers for embedded Android views (androidx.compose.ui.viewinterop, internal; no public
// counterpart), as app.vault.CallbackRouter cases 1 and 2 call them.
package app.interop;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import app.focus.FocusOwner;
import app.geometry.FocusBounds;

public final class FocusUtils {
    private FocusUtils() {
    }

    public static View hostView(FocusHost host) {
        return host.embeddedView();
    }

    /** The focused node's bounds in [embedded]'s coordinates (given in [host]'s), or null when nothing has focus. */
    public static Rect focusRect(FocusOwner owner, View host, View embedded) {
        FocusBounds bounds = owner.focusRect();
        if (bounds == null) {
            return null;
        }
        int[] hostAt = new int[2];
        int[] embeddedAt = new int[2];
        host.getLocationOnScreen(hostAt);
        embedded.getLocationOnScreen(embeddedAt);
        int dx = hostAt[0] - embeddedAt[0];
        int dy = hostAt[1] - embeddedAt[1];
        return new Rect((int) bounds.left + dx, (int) bounds.top + dy, (int) bounds.right + dx, (int) bounds.bottom + dy);
    }

    /** Whether [child] is [parent] or lies inside it. */
    public static boolean containsView(View parent, View child) {
        if (child == parent) {
            return true;
        }
        for (ViewParent p = child.getParent(); p != null; p = p.getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }
}
