// R8 API outlines (API 30): q = the version check (nothing to do on API 30+); g = new InlinePresentation.
package r3;

import android.app.slice.Slice;
import android.service.autofill.InlinePresentation;
import android.widget.inline.InlinePresentationSpec;

public final class b1_2 {
    public static void q() {
    }

    public static InlinePresentation g(Slice slice, InlinePresentationSpec spec, boolean pinned) {
        return new InlinePresentation(slice, spec, pinned);
    }
}
