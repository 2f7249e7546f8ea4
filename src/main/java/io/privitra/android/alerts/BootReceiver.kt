/*
 * Restores alert alarms after either boot broadcast. For an unlocked user the work goes to
 * ReminderRestoreTask on the application scope, and goAsync keeps the broadcast alive while it
 * runs. Otherwise a snapshot of pending alerts is read under BootScheduleStore.LOCK. Alerts
 * already due fire at once through AlertScheduler.fireNow, and the rest get wake-up alarms aimed
 * at LockedAlertReceiver, exact ones where allowed and inexact ones otherwise.
 */
package io.privitra.android.alerts

import app.alerts3.BootScheduleStore
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import coroutines.CoroutineLauncher
import io.privitra.android.PriviTraApplication
import scheduling.AlertScheduler
import scheduling.AlertStoreFactory
import app.update.ReminderRestoreTask
import util.SingletonLists

/**
 * Restores scheduled alerts after boot.
 *
 * When the user is unlocked, the work is handed to a coroutine.
 *
 * Otherwise alerts that are already due fire now and the rest are
 * scheduled again for [LockedAlertReceiver].
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val bootCompleted = action == Intent.ACTION_BOOT_COMPLETED
        val lockedBootCompleted = action == Intent.ACTION_LOCKED_BOOT_COMPLETED
        // Any other action leaves the receiver with nothing to do.
        if (!bootCompleted && !lockedBootCompleted) return
        if (SingletonLists.isUnlocked(context)) {
            val app = context.applicationContext as PriviTraApplication
            val pending = goAsync()
            CoroutineLauncher.launch(app.scope, ReminderRestoreTask(app, pending, null, 1))
            return
        }
        val nowMillis = System.currentTimeMillis()
        val manager = context.getSystemService(AlarmManager::class.java)!!
        val store = AlertStoreFactory.create(context)
        // The store is read under the shared lock; the loop then works on this snapshot without
        // holding the lock.
        val snapshot = synchronized(BootScheduleStore.LOCK) {
            store.read()
        }
        for (alert in snapshot.pending) {
            val triggerAtMs = alert.fireAtEpochMs
            val alertId = alert.id
            // A time equal to now counts as due: with fireAtEpochMs 5000 and now 5000 the alert
            // fires now rather than being scheduled.
            if (triggerAtMs <= nowMillis) {
                AlertScheduler.fireNow(context, alertId)
            } else {
                val alarmIntent = android.content.Intent(context, LockedAlertReceiver::class.java)
                    .setAction(LockedAlertReceiver.ACTION_LOCKED_FIRE)
                    .putExtra("alert_id", alertId)
                // Using the alert id as the request code keeps each alert's PendingIntent
                // separate, and FLAG_UPDATE_CURRENT updates the extras of one already registered
                // for the same id; a null result skips the alert.
                val pendingIntent = android.app.PendingIntent.getBroadcast(
                    context,
                    alertId.toInt(),
                    alarmIntent,
                    android.app.PendingIntent.FLAG_UPDATE_CURRENT or
                        android.app.PendingIntent.FLAG_IMMUTABLE,
                ) ?: continue
                // canScheduleExactAlarms exists only from API 31, so older versions always take
                // the exact path.
                val canExact = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    manager.canScheduleExactAlarms()
                } else true
                if (canExact) {
                    manager.setExactAndAllowWhileIdle(
                        android.app.AlarmManager.RTC_WAKEUP,
                        triggerAtMs,
                        pendingIntent,
                    )
                } else {
                    // The inexact alarm may fire later than triggerAtMs, but it is still allowed
                    // to fire in idle mode.
                    manager.setAndAllowWhileIdle(
                        android.app.AlarmManager.RTC_WAKEUP,
                        triggerAtMs,
                        pendingIntent,
                    )
                }
            }
        }
    }
}
