// androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect (Compose Rect to android.graphics.Rect,
// truncating), as app.vault.CallbackRouter case 5 calls it with the project's Rect name.
package app.graphics;

import android.graphics.Rect;

import app.geometry.FocusBounds;

public final class RectConversions {
    private RectConversions() {
    }

    public static Rect toAndroidRect(FocusBounds r) {
        return new Rect((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
    }
}
