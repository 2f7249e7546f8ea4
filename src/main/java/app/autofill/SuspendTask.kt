package app.autofill

import app.alerts2.AlertManager
import app.privitra.sync.DaySyncHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Checks alerts before refreshing them. The cast throws if the repository is not a DaySyncHelper.
 */
internal suspend fun CoroutineScope.runCheckAndRefresh(manager: AlertManager) {
    manager.checkAlerts()
    (manager.repository as DaySyncHelper).refreshAlerts()
}

internal suspend fun CoroutineScope.runSyncTasks(manager: AlertManager) {
    manager.syncTasks()
}
