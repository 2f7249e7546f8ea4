package io.privitra.android.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The background update-check alarm (action io.privitra.android.update.CHECK, set by AlarmScheduler).
 * Its work is app.update.ReminderRestoreTask mode 0 (the update checker's background check), launched with
 * goAsync() on the app scope; that task and the update checker don't build yet, so until they do the alarm
 * only brings the app up.
 */
class UpdateCheckReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "io.privitra.android.update.CHECK") return
        (context.applicationContext as io.privitra.android.PriviTraApplication).ensureInitialized()
    }
}
