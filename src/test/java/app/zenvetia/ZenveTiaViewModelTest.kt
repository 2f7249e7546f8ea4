package app.zenvetia

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import app.alerts3.AlertSoundChoice
import app.alerts3.ScheduledAlert
import app.vault.CallbackRouter
import io.privitra.android.PriviTraApplication
import io.privitra.android.alerts.AlertReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R9: the alert lab schedules a test alert in 5 minutes, cancels it, and sets the alert sound (its channel follows). */
@RunWith(RobolectricTestRunner::class)
class ZenveTiaViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as PriviTraApplication

    /** The alerts' alarms (the update checker and the reminder poll keep their own). */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == AlertReceiver::class.java.name }

    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun labSchedulesCancelsAndSetsTheSound() {
        val lab = ZenveTiaViewModel(app)
        val state = { lab.alertState.value as ZenveTiaState }

        // "5 min".
        val before = System.currentTimeMillis()
        CallbackRouter(9, lab).invoke(5L)
        waitFor("the queued alert") { state().alerts.isNotEmpty() }
        val alert = state().alerts.single() as ScheduledAlert
        assertEquals("Test alert", alert.title)
        assertTrue(alert.fireAtEpochMs - before in 300_000L..310_000L)
        assertTrue(state().notice, state().notice.startsWith("Alert scheduled"))
        assertEquals(alert.fireAtEpochMs, reminderAlarms().single().triggerAtTime)

        // Cancel on the queued alert.
        CallbackRouter(10, lab).invoke(alert.id)
        waitFor("the alert cancelled") { (state().alerts.single() as ScheduledAlert).cancelled }
        assertTrue(reminderAlarms().isEmpty())

        // The sound: Silent; the alert channel becomes the silent one.
        CallbackRouter(11, lab).invoke(AlertSoundChoice.SILENT_CHOICE)
        assertEquals("Sound set to Silent. Fire now to hear it.", state().notice)
        assertEquals("SILENT", app.getSharedPreferences("alert_sound", 0).getString("kind", null))
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("alerts.off")
        assertNotNull(channel)
        assertEquals(null, channel.sound)
    }
}
