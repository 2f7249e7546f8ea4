/*
 * Sets the editor bounds info on a CursorAnchorInfo builder, using the same converted rectangle
 * for both editor and handwriting bounds, and returns the builder.
 */
package app.input;

import android.view.inputmethod.CursorAnchorInfo;

import m1.d_2;

import n1.k0_2;

public abstract class EditorBoundsHelper {
    public static CursorAnchorInfo.Builder setEditorBounds2(CursorAnchorInfo.Builder b,
                                                            d_2 rect) {
        return b.setEditorBoundsInfo(a4.x_2.h()
                .setEditorBounds(k0_2.v(rect))
                .setHandwritingBounds(k0_2.v(rect))
                .build());
    }
}
