/*
 * Reacts to a single broadcast: it unregisters itself from the stored application and then asks
 * the application to finish its initialization.
 */
package app.autofill;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import checks.Intrinsics;

import io.privitra.android.PriviTraApplication;

public final class ApplicationReceiver extends BroadcastReceiver {

    /**
     * The [PriviTraApplication] that this [ApplicationReceiver] is for.
     */
    public final PriviTraApplication application;

    public ApplicationReceiver(PriviTraApplication application) {
        this.application = application;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameter(context, "context");
        Intrinsics.checkParameter(intent, "intent");
        final PriviTraApplication application = this.application;
        // Unregistering first means this receiver reacts to at most one broadcast, however many
        // arrive later.
        application.unregisterReceiver(this);
        application.ensureInitialized();
    }
}
