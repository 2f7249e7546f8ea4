package app.alerts

import android.content.BroadcastReceiver
import android.content.Intent
import app.alerts3.AlarmPrecision
import app.zenvetia.ZenveTiaState
import app.zenvetia.ZenveTiaViewModel
import io.privitra.android.PriviTraApplication
import kotlinx.coroutines.CoroutineScope

/**
 * Two coroutine bodies under one name (R8 merged them), each launched on its own scope:
 * - AlertReceiver's work under goAsync(): the alarm's FIRE posts the alert if it is still pending, the
 *   notification's SNOOZE moves it [SNOOZE_MS] on ("Snooze 5 min"), DISMISS cancels it; the broadcast is
 *   finished on every path.
 * - the reminder lab's test alert: made [delayMs] from now through the alert manager (fired at once when the
 *   delay is 0), then the lab's state shows it.
 * The last constructor argument is the decompiled continuation (unused).
 */
class AlertFireLambda : suspend (CoroutineScope) -> Unit {
    private val intent: Intent?
    private val app: PriviTraApplication?
    private val alertId: Long
    private val pending: BroadcastReceiver.PendingResult?
    private val viewModel: ZenveTiaViewModel?
    private val title: String
    private val body: String

    constructor(
        intent: Intent,
        app: PriviTraApplication,
        alertId: Long,
        pending: BroadcastReceiver.PendingResult,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) {
        this.intent = intent
        this.app = app
        this.alertId = alertId
        this.pending = pending
        this.viewModel = null
        this.title = ""
        this.body = ""
    }

    constructor(
        delayMs: Long,
        viewModel: ZenveTiaViewModel,
        title: String,
        body: String,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) {
        this.intent = null
        this.app = null
        this.alertId = delayMs
        this.pending = null
        this.viewModel = viewModel
        this.title = title
        this.body = body
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        if (viewModel != null) fireTest(viewModel) else receive(app!!)
    }

    private suspend fun receive(app: PriviTraApplication) {
        try {
            app.ensureInitialized()
            when (intent!!.action) {
                ACTION_FIRE -> app.alerts.hasAlert(alertId)
                ACTION_SNOOZE -> app.alerts.snoozeAlert(alertId, SNOOZE_MS)
                ACTION_DISMISS -> app.alerts.cancelAlert(alertId)
            }
        } finally {
            pending!!.finish()
        }
    }

    private suspend fun fireTest(viewModel: ZenveTiaViewModel) {
        val delayMs = alertId
        val (notice, error) = try {
            val (_, precision) = viewModel.appContainer.createAlert(title, body, System.currentTimeMillis() + delayMs)
            when {
                delayMs <= 0L -> "Alert fired."
                precision == AlarmPrecision.Exact -> "Alert scheduled (exact alarm)."
                else -> "Alert scheduled (inexact alarm: the system may delay it)."
            } to null
        } catch (e: Exception) {
            null to (e.message ?: e.toString())
        }
        val alerts = viewModel.appContainer.loadAlertIds()
        while (true) {
            val current = viewModel.alertState.value as ZenveTiaState
            // Mask 119: keep every field except alerts, notice and error.
            val next = ZenveTiaState.copy(current, null, null, null, alerts, false, false, null, notice, error, 119)
            if (viewModel.alertState.compareAndSet(current, next)) break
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
