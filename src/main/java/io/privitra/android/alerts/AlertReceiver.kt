package io.privitra.android.alerts

import app.alerts.AlertFireLambda
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import coroutines.CoroutineLauncher
import io.privitra.android.PriviTraApplication

/** Fires when an alert's pending alarm comes due. */
class AlertReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra reads as -1, so missing and negative ids are both ignored.
        val alertId = intent.getLongExtra("alert_id", -1L)
        if (alertId < 0) return

        val app = context.applicationContext as PriviTraApplication

        // goAsync() keeps the broadcast alive while the launched coroutine runs.
        val pending = goAsync()
        CoroutineLauncher.launch(app.scope, AlertFireLambda(intent, app, alertId, pending, null))
    }
}
