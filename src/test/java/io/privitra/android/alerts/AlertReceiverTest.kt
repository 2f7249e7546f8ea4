package io.privitra.android.alerts

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import io.privitra.android.PriviTraApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R1: an alert made through the app's alert manager fires from its alarm into a notification. */
@RunWith(RobolectricTestRunner::class)
class AlertReceiverTest {
    private val app = RuntimeEnvironment.getApplication() as PriviTraApplication
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun alarmFiresTheAlertIntoANotification() {
        val (alert, _) = runBlocking {
            app.alerts.createAlert("Water the plants", "The balcony ones", System.currentTimeMillis() + 60_000)
        }
        // The alarm manager holds the alert's FIRE alarm; it goes off.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(alert.fireAtEpochMs, alarm.triggerAtTime)
        alarm.operation!!.send()

        waitFor("the alert notification") { notifications.getNotification("io.privitra.android.alert", alert.id.toInt()) != null }
        val posted = notifications.getNotification("io.privitra.android.alert", alert.id.toInt())
        assertEquals("Water the plants", posted.extras.getCharSequence("android.title").toString())
        assertEquals("The balcony ones", posted.extras.getCharSequence("android.text").toString())
        assertEquals(listOf("Snooze 5 min", "Dismiss", "Open"), posted.actions.map { it.title.toString() })
        // The full-screen intent goes with it only where the system allows one.
        val allowed = app.getSystemService(NotificationManager::class.java)!!.canUseFullScreenIntent()
        assertEquals(allowed, posted.fullScreenIntent != null)
        // Fired once: marked fired in the store, so the alarm's second delivery posts nothing new.
        waitFor("the alert marked fired") { runBlocking { app.alerts.loadAlertIds() }.single().firedAtEpochMs != null }
        assertNull(shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm)
    }
}
