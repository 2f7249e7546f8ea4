package app.ui

import app.zenvetia.ZenveTiaState
import app.zenvetia.ZenveTiaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The reminder lab's Cancel on a listed alert (R8-merged lambda, kind 3): cancels the alert through the alert
 * manager (alarm, notification, store) and reloads the list. The continuation argument is the decompiled one
 * (unused).
 */
class FireAlertAction(
    private val viewModel: ZenveTiaViewModel,
    private val alertId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appContainer.cancelAlert(alertId)
        val alerts = viewModel.appContainer.loadAlertIds()
        while (true) {
            val current = viewModel.alertState.value as ZenveTiaState
            // Mask 503: keep every field except alerts.
            val next = ZenveTiaState.copy(current, null, null, null, alerts, false, false, null, null, null, 503)
            if (viewModel.alertState.compareAndSet(current, next)) break
        }
    }
}
