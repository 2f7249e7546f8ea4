package io.privitra.android.alerts;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alerts3.RefreshTask;

import app.update.ReminderRestoreTask;

import tasks.CoroutineLauncher;

import io.privitra.android.PriviTraApplication;

/**
 * Reacts to the exact-alarm permission being granted or revoked by running the
 * reminder task on the application scope while the broadcast is kept alive.
 */
public final class ExactAlarmGrantReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so only exact-alarm permission changes start the task.
        if (!AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED.equals(intent.getAction())) return;
        Context appCtx = context.getApplicationContext();
        PriviTraApplication app = appCtx instanceof PriviTraApplication ? (PriviTraApplication) appCtx : null;
        // Without a PriviTraApplication nothing runs, and the broadcast ends normally.
        if (app == null) return;
        // goAsync keeps the broadcast alive after onReceive returns. The task receives the pending
        // result so it can finish the broadcast.
        final BroadcastReceiver.PendingResult pending = goAsync();
        CoroutineLauncher.launch(app.scope, null, new ReminderRestoreTask(app, pending, null, 2), 3);
    }

    public static final RefreshTask stateHolder = new RefreshTask();
}
