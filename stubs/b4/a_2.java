// R8 API outline (API 34): CursorAnchorInfo.Builder.addVisibleLineBounds.
package b4;

import android.view.inputmethod.CursorAnchorInfo;

public final class a_2 {
    public static CursorAnchorInfo.Builder y(CursorAnchorInfo.Builder b, float left, float top, float right, float bottom) {
        return b.addVisibleLineBounds(left, top, right, bottom);
    }
}
