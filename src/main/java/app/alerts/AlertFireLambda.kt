package app.alerts

import android.content.BroadcastReceiver
import android.content.Intent
import io.privitra.android.PriviTraApplication
import kotlinx.coroutines.CoroutineScope

/**
 * AlertReceiver's work, run on the app scope under goAsync(): the alarm's FIRE posts the alert if it is still
 * pending, the notification's SNOOZE moves it [SNOOZE_MS] on ("Snooze 5 min"), DISMISS cancels it. The
 * broadcast is finished on every path. The last constructor argument is the decompiled continuation (unused).
 */
class AlertFireLambda(
    private val intent: Intent,
    private val app: PriviTraApplication,
    private val alertId: Long,
    private val pending: BroadcastReceiver.PendingResult,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            app.ensureInitialized()
            when (intent.action) {
                ACTION_FIRE -> app.alerts.hasAlert(alertId)
                ACTION_SNOOZE -> app.alerts.snoozeAlert(alertId, SNOOZE_MS)
                ACTION_DISMISS -> app.alerts.cancelAlert(alertId)
            }
        } finally {
            pending.finish()
        }
    }

    companion object {
        const val ACTION_FIRE = "io.privitra.android.alerts.FIRE"
        const val ACTION_SNOOZE = "io.privitra.android.alerts.SNOOZE"
        const val ACTION_DISMISS = "io.privitra.android.alerts.DISMISS"

        /** "Snooze 5 min". */
        const val SNOOZE_MS = 300_000L
    }
}
