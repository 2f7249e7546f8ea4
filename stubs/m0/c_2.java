// foundation's stylus-handwriting support flag (isStylusHandwritingSupported, internal; R8 name): handwriting
// needs API 34. The legacy text-input adapter (app.input.TextInputServiceAdapter.ensureChannel) creates its stylus
// trigger only when it is set.
package m0;

import android.os.Build;

public final class c_2 {
    public static final boolean a = Build.VERSION.SDK_INT >= 34;

    private c_2() {
    }
}
