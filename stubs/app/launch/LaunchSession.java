// com.google.androidbrowserhelper.trusted.TwaLauncher (not served; a small replacement): binds the
// provider's Custom Tabs service, keeps the session in client, launches the Trusted Web Activity and
// falls back to a Custom Tab when no provider binds.
package app.launch;

import android.app.Activity;
import android.content.ComponentName;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public class LaunchSession {
    public final Activity activity;
    public final String providerPackage;
    public final int requestCode;
    public CustomTabsSession client;

    public LaunchSession(Activity activity, String providerPackage, int requestCode) {
        this.activity = activity;
        this.providerPackage = providerPackage != null ? providerPackage : CustomTabsClient.getPackageName(activity, null);
        this.requestCode = requestCode;
    }

    public void launch(TrustedWebActivityIntentBuilder builder, Runnable completion) {
        if (client != null) {
            builder.build(client).launchTrustedWebActivity(activity);
            if (completion != null) {
                completion.run();
            }
            return;
        }
        CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient c) {
                if (!browsercheck.BrowserVersions.hasMinVersion(activity.getPackageManager(), providerPackage, 368300000)) {
                    c.warmup(0);
                }
                client = c.newSession(null, requestCode);
                if (client != null) {
                    launch(builder, completion);
                } else {
                    fallback(builder, completion);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                client = null;
            }
        };
        if (providerPackage == null || !CustomTabsClient.bindCustomTabsService(activity, providerPackage, connection)) {
            fallback(builder, completion);
        }
    }

    private void fallback(TrustedWebActivityIntentBuilder builder, Runnable completion) {
        builder.buildCustomTabsIntent().launchUrl(activity, builder.getUri());
        if (completion != null) {
            completion.run();
        }
    }
}
