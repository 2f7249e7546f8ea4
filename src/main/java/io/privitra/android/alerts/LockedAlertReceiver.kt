package io.privitra.android.alerts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import coroutines.CoroutineLauncher
import app.files.LockedAlertFireLambda
import io.privitra.android.PriviTraApplication
import scheduling.AlertScheduler
import util.SingletonLists

/**
 * Receives the alarms that [BootReceiver] scheduled while the user was locked.
 *
 * Without an unlocked user the alert fires right away; otherwise it is
 * handed to a coroutine.
 */
class LockedAlertReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The action must equal ACTION_LOCKED_FIRE, which BootReceiver sets on the alarms it
        // schedules.
        if (intent.action != ACTION_LOCKED_FIRE) return
        val reminderId = intent.getLongExtra("alert_id", -1L)
        if (reminderId < 0) return

        // Without an unlocked user the alert fires on the spot and the application scope is not
        // used.
        if (!SingletonLists.isUnlocked(context)) {
            AlertScheduler.fireNow(context, reminderId)
            return
        }

        // Hand off to a coroutine; goAsync() keeps the broadcast alive meanwhile.
        val app = context.applicationContext as PriviTraApplication
        val pending = goAsync()
        CoroutineLauncher.launch(
            scope = app.scope,
            block = LockedAlertFireLambda(app, reminderId, pending, null),
        )
    }

    companion object {
        /**
         * BootReceiver uses this same constant, so changing it changes both ends together.
         */
        const val ACTION_LOCKED_FIRE = "io.privitra.android.alerts.LOCKED_FIRE"
    }
}
