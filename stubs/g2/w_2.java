package g2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * AndroidComposeView (R8 name) as the copied focus lambdas use it: the View focus calls, w = the focused rect (onFetchFocusRect),
 * v = onEndApplyChanges (the copied UiApplier calls it on the root's owner after a batch of node changes), E = screenToLocal
 * (a packed Offset on the screen to one in this view; the stand-in has no transform of its own, so it subtracts the view's
 * place on the screen).
 */
public class w_2 extends FrameLayout {
    public w_2(Context context) {
        super(context);
    }

    public m1.d_2 w() {
        View focused = findFocus();
        if (focused == null) {
            return null;
        }
        Rect r = new Rect();
        focused.getFocusedRect(r);
        offsetDescendantRectToMyCoords(focused, r);
        return new app.geometry.FocusBounds(new androidx.compose.ui.geometry.Rect(r.left, r.top, r.right, r.bottom));
    }

    /**
     * onEndApplyChanges. The real owner then clears its stale snapshot observations and runs the listeners queued
     * for the end of the batch; this stand-in keeps neither, so there is nothing to run.
     */
    public void v() {
    }

    public long E(long positionOnScreen) {
        int[] at = new int[2];
        getLocationOnScreen(at);
        float x = Float.intBitsToFloat((int) (positionOnScreen >> 32)) - at[0];
        float y = Float.intBitsToFloat((int) positionOnScreen) - at[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
