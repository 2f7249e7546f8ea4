// androidx.browser.customtabs.CustomTabsIntent.Builder under R8 names: a = setSecondaryToolbarSwipeUpGesture,
// c = setColorSchemeParams (params as app.contacts.e2_2),
// f = the default colour-scheme bundle, b = build.
package u;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import app.contacts2.f0_2;

public class c_2 {
    private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
    public Bundle f;

    public final void a(PendingIntent intent) {
        builder.setSecondaryToolbarSwipeUpGesture(intent);
    }

    public final void c(int scheme, app.contacts.e2_2 params) {
        builder.setColorSchemeParams(scheme, params(params.x()));
    }

    public final f0_2 b() {
        if (f != null) {
            builder.setDefaultColorSchemeParams(params(f));
        }
        CustomTabsIntent built = builder.build();
        return new f0_2(built.intent, built.startAnimationBundle);
    }

    private static CustomTabColorSchemeParams params(Bundle b) {
        CustomTabColorSchemeParams.Builder p = new CustomTabColorSchemeParams.Builder();
        if (b.containsKey("android.support.customtabs.extra.TOOLBAR_COLOR")) {
            p.setToolbarColor(b.getInt("android.support.customtabs.extra.TOOLBAR_COLOR"));
        }
        if (b.containsKey("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR")) {
            p.setSecondaryToolbarColor(b.getInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR"));
        }
        if (b.containsKey("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR")) {
            p.setNavigationBarColor(b.getInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR"));
        }
        if (b.containsKey("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR")) {
            p.setNavigationBarDividerColor(b.getInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR"));
        }
        return p.build();
    }
}
