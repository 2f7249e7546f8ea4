package io.privitra.android.alerts

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import io.privitra.android.PriviTraApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R1/R2: an alert made through the app's alert manager fires from its alarm into a notification; its Snooze action re-arms it, its Dismiss clears it. */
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
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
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
        // Settled: its alarm is cancelled (the app's own update-check alarm stays) and the store has it fired.
        waitFor("the alarm cancelled") {
            shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.none { it.triggerAtTime == alert.fireAtEpochMs }
        }
        assertNotNull(runBlocking { app.alerts.loadAlertIds() }.single().firedAtEpochMs)
    }

    @Test
    fun snoozeMovesTheAlertFiveMinutesAndDismissClearsIt() {
        // Due already: it fires at once.
        val (alert, _) = runBlocking { app.alerts.createAlert("Call back", "About the keys", System.currentTimeMillis() - 1) }
        val posted = notifications.getNotification("io.privitra.android.alert", alert.id.toInt())
        val before = System.currentTimeMillis()
        posted.actions.single { it.title == "Snooze 5 min" }.actionIntent.send()

        waitFor("the notification to go") { notifications.getNotification("io.privitra.android.alert", alert.id.toInt()) == null }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        waitFor("the alert re-armed") { alarms.peekNextScheduledAlarm() != null }
        val snoozed = runBlocking { app.alerts.loadAlertIds() }.single()
        assertTrue(snoozed.snoozed && snoozed.isPending)
        assertTrue("fires in ${snoozed.fireAtEpochMs - before} ms", snoozed.fireAtEpochMs - before in 300_000L..310_000L)
        assertEquals(snoozed.fireAtEpochMs, alarms.peekNextScheduledAlarm()!!.triggerAtTime)

        // The snoozed alarm goes off; this time Dismiss: the notification goes, the alert is cancelled, no alarm stays.
        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        waitFor("the alert back") { notifications.getNotification("io.privitra.android.alert", alert.id.toInt()) != null }
        notifications.getNotification("io.privitra.android.alert", alert.id.toInt())
            .actions.single { it.title == "Dismiss" }.actionIntent.send()
        waitFor("the alert cancelled") { runBlocking { app.alerts.loadAlertIds() }.single().cancelled }
        assertNull(notifications.getNotification("io.privitra.android.alert", alert.id.toInt()))
        assertTrue(alarms.scheduledAlarms.none { shadowOf(it.operation).savedIntent.component?.className == AlertReceiver::class.java.name })
    }
}
