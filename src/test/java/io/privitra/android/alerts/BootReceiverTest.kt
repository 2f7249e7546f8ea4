package io.privitra.android.alerts

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import io.privitra.android.PriviTraApplication
import io.privitra.android.update.UpdateCheckReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R5: after a reboot (the alarms gone), BOOT_COMPLETED fires the alert that fell due meanwhile and re-arms the other. */
@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    private val app = RuntimeEnvironment.getApplication() as PriviTraApplication

    /** The alarms besides the update checker's own (it keeps one from the app's start). */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className != UpdateCheckReceiver::class.java.name }

    @Test
    fun bootFiresMissedAlertsAndReArmsTheRest() {
        val now = System.currentTimeMillis()
        // Stored, with no alarm (as after a reboot): one missed while off, one still ahead.
        val (missed, ahead) = runBlocking {
            val store = app.alerts.repository
            store.addAlert("Take the pills", "Evening dose", now - 60_000, now - 120_000, "lab", 0L, 0L, "", 0L, "") to
                store.addAlert("Dentist", "At 5", now + 3_600_000, now - 120_000, "lab", 0L, 0L, "", 0L, "")
        }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertEquals(0, reminderAlarms().size)

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val until = System.currentTimeMillis() + 10_000
        while (reminderAlarms().isEmpty() || notifications.getNotification("io.privitra.android.alert", missed.id.toInt()) == null) {
            check(System.currentTimeMillis() < until) { "boot restore did not finish" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(ahead.fireAtEpochMs, reminderAlarms().single().triggerAtTime)
        val stored = runBlocking { app.alerts.loadAlertIds() }.associateBy { it.id }
        assertNotNull(stored.getValue(missed.id).firedAtEpochMs)
        assertEquals(null, stored.getValue(ahead.id).firedAtEpochMs)
    }
}
