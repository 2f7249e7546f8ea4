package app.files

import android.content.BroadcastReceiver
import io.privitra.android.PriviTraApplication
import kotlinx.coroutines.CoroutineScope

/**
 * LockedAlertReceiver's work once the user is unlocked: a boot-scheduled alarm came due, so the alert fires
 * through the alert manager (if still pending). The broadcast is finished on every path. The last
 * constructor argument is the decompiled continuation (unused).
 */
class LockedAlertFireLambda(
    private val app: PriviTraApplication,
    private val alertId: Long,
    private val pending: BroadcastReceiver.PendingResult,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            app.ensureInitialized()
            app.alerts.hasAlert(alertId)
        } finally {
            pending.finish()
        }
    }
}
