package app.update

import android.content.BroadcastReceiver
import io.privitra.android.PriviTraApplication
import io.privitra.android.alerts.ExactAlarmGrantReceiver
import kotlinx.coroutines.CoroutineScope

class ReminderRestoreTask(
    private val application: PriviTraApplication,
    private val result: BroadcastReceiver.PendingResult,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // The PendingResult is finished in finally on every path, including the early return
            // and any exception, so the broadcast never stays pending.
            0 -> try {
                application.ensureInitialized()
                // Nothing is synced when no scheduler exists after initialization.
                val reminderScheduler = application.syncScheduler ?: return
                reminderScheduler.sync(KeyWrapper.BACKGROUND)
            } finally {
                result.finish()
            }
            1 -> try {
                application.repository().refresh()
                application.ensureInitialized()
                application.syncScheduler?.let { scheduler ->
                    AlarmScheduler.scheduleNext(scheduler.scheduler, scheduler.prefs.getCheckInterval(), scheduler.prefs.getLastCheckTime())
                }
            } finally {
                result.finish()
            }
            2 -> try {
                ExactAlarmGrantReceiver.stateHolder.refresh(application)
            } finally {
                result.finish()
            }
            else -> try {
                application.ensureInitialized()
                // Polling is skipped when there is no lifecycle registry.
                val reminderScheduler2 = application.lifecycleRegistry ?: return
                reminderScheduler2.pollIfIdle()
            } finally {
                result.finish()
            }
        }
    }
}
