package app.autofill

import app.alerts2.AlertManager
import app.alerts3.AlertStore
import kotlinx.coroutines.CoroutineScope

/**
 * Checks alerts before refreshing them. The cast throws if the repository is not an AlertStore.
 */
internal suspend fun CoroutineScope.runCheckAndRefresh(manager: AlertManager) {
    manager.checkAlerts()
    (manager.repository as AlertStore).refreshAlerts()
}

internal suspend fun CoroutineScope.runSyncTasks(manager: AlertManager) {
    manager.syncTasks()
}

/**
 * The two bodies above as the coroutine block the Java callers launch (R8 named it after the file): kind 0
 * checks and refreshes the alerts, kind 1 (on sign-out) cancels the server's task and nudge alerts. The
 * continuation argument is the decompiled one (unused).
 */
class SuspendTask(
    private val manager: AlertManager,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) scope.runSyncTasks(manager) else scope.runCheckAndRefresh(manager)
    }
}
