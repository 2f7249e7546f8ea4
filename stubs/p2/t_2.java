// androidx.compose.ui.text.android's Layout.getLineForOffset(offset, upstream) (internal in the library) under
// its R8 name c: at an offset on a line break, upstream picks the line that ends there, otherwise the line that
// starts there. Used by androidx.lifecycle.t0_2.
package p2;

import android.text.Layout;

public final class t_2 {
    private t_2() {
    }

    public static int c(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart != offset && lineEnd != offset) {
            return line;
        }
        if (lineStart == offset) {
            return upstream ? line - 1 : line;
        }
        return upstream ? line : line + 1;
    }
}
