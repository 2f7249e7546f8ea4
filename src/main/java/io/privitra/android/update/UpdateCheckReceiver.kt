package io.privitra.android.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.update.ReminderRestoreTask
import coroutines.CoroutineLauncher
import io.privitra.android.PriviTraApplication

/**
 * The background update-check alarm (action io.privitra.android.update.CHECK, set by AlarmScheduler).
 * Its work is app.update.ReminderRestoreTask mode 0 (the update checker's background check), launched with
 * goAsync() on the app scope.
 */
class UpdateCheckReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "io.privitra.android.update.CHECK") return
        val app = context.applicationContext as PriviTraApplication
        val pending = goAsync()
        CoroutineLauncher.launch(app.scope, ReminderRestoreTask(app, pending, null, 0))
    }
}
