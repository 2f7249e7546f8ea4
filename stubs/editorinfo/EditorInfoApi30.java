// androidx.core EditorInfoCompat.Api30Impl: the framework call.
package editorinfo;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoApi30 {
    public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
        info.setInitialSurroundingText(text);
    }
}
