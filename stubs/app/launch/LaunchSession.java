// com.google.androidbrowserhelper.trusted.TwaLauncher (not served; a small replacement): binds the
// provider's Custom Tabs service through the project's app.twa.CustomTabsServiceConnection, keeps the
// session it makes in client, and runs the project's app.twa.LaunchTask steps: launch the Trusted Web
// Activity once the session exists, else the fallback strategy (CCT_FALLBACK_STRATEGY: a Custom Tab, which
// Android hands to a plain browser when no Custom Tabs provider is installed).
package app.launch;

import android.content.Context;
import android.content.Intent;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.lifecycle.y_2;
import app.contacts.ByteStrings;
import app.contacts.SessionHandler;
import app.twa.CustomTabsServiceConnection;
import app.twa.LaunchTask;
import cards.ContactCard;
import io.privitra.android.twa.PriviTraTwaActivity;
import splash.AnimationRunner;

public class LaunchSession {
    /** TwaLauncher's default session id. */
    public static final int DEFAULT_SESSION_ID = 96375;

    public static final SessionHandler CCT_FALLBACK_STRATEGY = (context, builder, providerPackage, completion) -> {
        CustomTabsIntent intent = builder.buildCustomTabsIntent();
        if (providerPackage != null) {
            intent.intent.setPackage(providerPackage);
        }
        intent.launchUrl(context, builder.getUri());
        if (completion != null) {
            completion.run();
        }
    };

    public final PriviTraTwaActivity activity;
    public final String providerPackage;
    public final int requestCode;
    public customtabs.ContactsClient client;
    private CustomTabsServiceConnection connection;
    private boolean bound;

    public LaunchSession(PriviTraTwaActivity activity, String providerPackage, int requestCode) {
        this.activity = activity;
        this.providerPackage = providerPackage != null ? providerPackage : CustomTabsClient.getPackageName(activity, null);
        this.requestCode = requestCode;
    }

    /** TwaLauncher.launch: the TWA when a session is (or can be) made, else the fallback. */
    public void launch(ContactCard builder, ByteStrings callback, AnimationRunner splash, y_2 completion, SessionHandler fallback) {
        LaunchTask onSession = new LaunchTask(this, builder, splash, completion);
        if (client != null) {
            onSession.run();
            return;
        }
        LaunchTask onFailure = new LaunchTask(this, fallback, builder, completion);
        if (connection == null) {
            connection = new CustomTabsServiceConnection(this, callback);
            connection.context = activity.getApplicationContext();
            connection.pendingLaunch = onSession;
            connection.fallbackLaunch = onFailure;
            Intent bind = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            bound = providerPackage != null && activity.bindService(bind.setPackage(providerPackage), connection,
                    Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
            if (!bound) {
                onFailure.run();
            }
            return;
        }
        // Bound already, the session still to come: these run when it connects.
        connection.pendingLaunch = onSession;
        connection.fallbackLaunch = onFailure;
    }

    /** TwaLauncher's last step, once the session exists: the Trusted Web Activity itself. */
    public void launch(TrustedWebActivityIntentBuilder builder, Runnable completion) {
        if (client == null) {
            return;
        }
        builder.build(client.session).launchTrustedWebActivity(activity);
        if (completion != null) {
            completion.run();
        }
    }

    /** TwaLauncher.destroy: lets the service go. */
    public void destroy() {
        if (bound) {
            activity.unbindService(connection);
            bound = false;
        }
    }
}
