package app.autofill

import android.app.AlarmManager
import android.os.Looper
import app.vault.FreshProcess
import io.privitra.android.MainActivity
import io.privitra.android.PriviTraApplication
import io.privitra.android.alerts.AlertReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R8: signing out (the account page's Disconnect) cancels the server's task and nudge alerts and their alarms. */
@RunWith(RobolectricTestRunner::class)
class SignOutClearsAlertsTest {
    private val app = RuntimeEnvironment.getApplication() as PriviTraApplication

    /** The alerts' alarms (the update checker and the reminder poll keep their own). */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == AlertReceiver::class.java.name }

    @Test
    fun disconnectCancelsTaskAndNudgeAlerts() {
        val now = System.currentTimeMillis()
        val lab = runBlocking {
            app.alerts.createAlert("Task", "", now + 3_600_000, "task", 8L, 1001L, "occ-1")
            app.alerts.createAlert("Call Ana", "", now + 7_200_000, "nudge", 0L, 1001L, "occ-2", 42L, "+15550100")
            app.alerts.createAlert("My own", "", now + 9_000_000).first
        }
        assertEquals(3, reminderAlarms().size)
        FreshProcess.forgetViewModelFactory()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The Disconnect button's action.
        VaultAction(1, activity.viewModel).a()

        val until = System.currentTimeMillis() + 10_000
        while (reminderAlarms().size != 1) {
            check(System.currentTimeMillis() < until) { "alarms left: ${reminderAlarms().size}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(lab.fireAtEpochMs, reminderAlarms().single().triggerAtTime)
        val pending = runBlocking { app.alerts.loadAlertIds() }.filter { it.isPending }
        assertEquals(listOf("My own"), pending.map { it.title })
    }
}
