// R8 API outlines (API 33): typed Intent.getParcelableExtra of the autofill extras; EditorBoundsInfo.Builder.
package a4;

import android.app.assist.AssistStructure;
import android.content.Intent;
import android.view.inputmethod.EditorBoundsInfo;

/**
 * The typed getParcelableExtra overload and EditorBoundsInfo exist only from API 33, so callers
 * must reach these methods only on API 33 or later.
 */
public final class x_2 {
    public static Object x(Intent intent) {
        return intent.getParcelableExtra("android.view.autofill.extra.ASSIST_STRUCTURE", AssistStructure.class);
    }

    public static <T> T z(Intent intent, Class<T> type) {
        return intent.getParcelableExtra("android.view.autofill.extra.INLINE_SUGGESTIONS_REQUEST", type);
    }

    public static EditorBoundsInfo.Builder h() {
        return new EditorBoundsInfo.Builder();
    }
}
