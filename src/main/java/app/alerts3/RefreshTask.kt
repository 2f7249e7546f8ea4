/*
 * Runs one refresh pass: checks alerts, ensures initialization, then polls the lifecycle registry
 * if present.
 */
package app.alerts3

import io.privitra.android.PriviTraApplication

class RefreshTask {
    suspend fun refresh(application: PriviTraApplication) {
        application.alerts.checkAlerts()
        application.ensureInitialized()
        application.lifecycleRegistry?.pollIfIdle()
    }
}
