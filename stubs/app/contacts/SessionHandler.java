// android-browser-helper's FallbackStrategy: launches when no Trusted Web Activity provider binds.
package app.contacts;

import android.content.Context;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public interface SessionHandler {
    void handle(Context context, TrustedWebActivityIntentBuilder builder, String providerPackage, Runnable completion);
}
