// Compose's focus interop with Android views (androidx.compose.ui.focus, internal functions with no public
// counterpart): a Compose focus direction as a View.FOCUS_* code, and a view focus request in that direction.
package app.focus;

import android.graphics.Rect;
import android.view.View;

public final class FocusTraversal {
    private FocusTraversal() {
    }

    /** The View.FOCUS_* code of a Compose focus direction; null for Enter, Exit and unknown values. */
    public static Integer directionCode(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    /** Asks [view] to take focus, in [direction] from [previous] when both are known. */
    public static boolean tryMoveFocus(View view, Integer direction, Rect previous) {
        if (direction == null) {
            return view.requestFocus();
        }
        return view.requestFocus(direction, previous);
    }
}
