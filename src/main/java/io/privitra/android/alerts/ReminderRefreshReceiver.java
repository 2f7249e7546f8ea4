package io.privitra.android.alerts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.update.ReminderRestoreTask;

import app.contacts2.SyncAccounts;

import tasks.CoroutineLauncher;

import io.privitra.android.PriviTraApplication;

/**
 * Requests a sync and runs the reminder task on the application scope while the
 * broadcast is kept alive.
 */
public final class ReminderRefreshReceiver extends BroadcastReceiver {

    /**
     * Unlike the exact-alarm receiver, any action triggers the sync and the task.
     */
    @Override public void onReceive(Context context, Intent intent) {
        Context appCtx = context.getApplicationContext();
        PriviTraApplication app = appCtx instanceof PriviTraApplication ? (PriviTraApplication) appCtx : null;
        if (app == null) return;
        // The sync is requested on every delivery, before the broadcast is kept alive.
        SyncAccounts.requestSync(app);
        // goAsync keeps the broadcast alive. The task receives the pending result so it can finish
        // it.
        final BroadcastReceiver.PendingResult pending = goAsync();
        CoroutineLauncher.launch(app.scope, null, new ReminderRestoreTask(app, pending, null, 3), 3);
    }
}
