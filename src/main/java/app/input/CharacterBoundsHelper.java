/*
 * Adds bounds for every text line spanned by the rectangle to a CursorAnchorInfo builder, and
 * returns the same builder.
 */
package app.input;

import android.view.inputmethod.CursorAnchorInfo;

import m1.d_2;

import o2.f0_2;

public abstract class CharacterBoundsHelper {
    public static CursorAnchorInfo.Builder addCharacterBounds(CursorAnchorInfo.Builder b,
                                                              f0_2 layout, d_2 rect) {
        // When rect.f() holds nothing is added. Otherwise lines run inclusively from the line for
        // rect.b to the line for rect.d.
        if (!rect.f()) {
            int start = layout.b.c(rect.b);
            int end = layout.b.c(rect.d);
            for (int line = start; line <= end; line++) {
                b4.a_2.y(b, layout.g(line), layout.b.d(line), layout.h(line),
                        layout.b.b(line));
            }
        }
        return b;
    }
}
