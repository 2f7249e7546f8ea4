// androidx.browser.trusted.TrustedWebActivityIntentBuilder; intentBuilder = its Custom Tabs builder
// (private there: read once by reflection).
package launcher;

import android.net.Uri;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public class LaunchSettings extends TrustedWebActivityIntentBuilder {
    public final CustomTabsIntent.Builder intentBuilder;

    public LaunchSettings(Uri uri) {
        super(uri);
        try {
            java.lang.reflect.Field f = TrustedWebActivityIntentBuilder.class.getDeclaredField("mIntentBuilder");
            f.setAccessible(true);
            // Shares the superclass's own builder, so settings made here carry into its built
            // intent.
            intentBuilder = (CustomTabsIntent.Builder) f.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
