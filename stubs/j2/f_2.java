// R8 API outline: View.setImportantForContentCapture(mode).
package j2;

import android.view.View;

public final class f_2 {
    public static void a(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
