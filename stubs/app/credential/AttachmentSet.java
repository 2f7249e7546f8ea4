// androidx.appcompat.widget.DrawableUtils (R8 name): fixDrawable, package-private in AppCompat, so repeated here:
// on API 29 and 30 a platform VectorDrawable gets its state toggled once so that its tint is applied.
package app.credential;

import android.graphics.drawable.Drawable;
import android.os.Build;

public final class AttachmentSet {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private static final int[] EMPTY_STATE_SET = new int[0];

    private AttachmentSet() {
    }

    public static void fixDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 31
                && "android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName())) {
            int[] originalState = drawable.getState();
            if (originalState == null || originalState.length == 0) {
                drawable.setState(CHECKED_STATE_SET);
            } else {
                drawable.setState(EMPTY_STATE_SET);
            }
            drawable.setState(originalState);
        }
    }
}
