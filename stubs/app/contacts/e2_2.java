// R8-merged androidx.browser classes of four fields with toBundle (x): ShareTarget(action, method,
// encodingType, params) and CustomTabColorSchemeParams(toolbar, secondary toolbar, navigation bar,
// navigation bar divider colours).
package app.contacts;

import android.os.Bundle;
import androidx.browser.trusted.sharing.ShareTarget;

public class e2_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public e2_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public Bundle x() {
        if (a instanceof String) {
            return new ShareTarget((String) a, (String) b, (String) c, (ShareTarget.Params) d).toBundle();
        }
        Bundle bundle = new Bundle();
        String[] keys = {"android.support.customtabs.extra.TOOLBAR_COLOR", "android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR",
                "androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", "androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR"};
        Object[] colors = {a, b, c, d};
        for (int i = 0; i < 4; i++) {
            if (colors[i] != null) {
                bundle.putInt(keys[i], (Integer) colors[i]);
            }
        }
        return bundle;
    }
}
