// androidx.core EditorInfoCompat.Api35Impl: the framework call.
package editorinfo35;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoApi35 {
    public static void setStylusHandwritingEnabled(EditorInfo info, boolean enabled) {
        info.setStylusHandwritingEnabled(enabled);
    }
}
