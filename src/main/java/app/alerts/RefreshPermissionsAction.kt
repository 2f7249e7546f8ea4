package app.alerts

import app.zenvetia.ZenveTiaState
import app.zenvetia.ZenveTiaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The reminder lab's refresh (R8-merged lambda, kind 5): reads again whether exact alarms and full-screen
 * alerts are allowed and which sound is chosen, and reloads the alert list. The continuation argument is the
 * decompiled one (unused).
 */
class RefreshPermissionsAction(
    private val viewModel: ZenveTiaViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val canExact = viewModel.appContainer.scheduler.canScheduleExactAlarms()
        val canFullScreen = viewModel.appContainer.database.canShowFullScreen()
        val sound = viewModel.alertSounds.alertSound
        val alerts = viewModel.appContainer.loadAlertIds()
        while (true) {
            val current = viewModel.alertState.value as ZenveTiaState
            // Mask 391: keep title, body, custom minutes, notice and error.
            val next = ZenveTiaState.copy(current, null, null, null, alerts, canExact, canFullScreen, sound, null, null, 391)
            if (viewModel.alertState.compareAndSet(current, next)) break
        }
    }
}
