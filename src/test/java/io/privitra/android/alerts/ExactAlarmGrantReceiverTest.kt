/*
 * Adds one pending alert straight through the repository, so no alarm is set for it, then
 * broadcasts the exact-alarm permission change. It then polls until an AlertReceiver alarm appears
 * and checks its trigger time and type.
 */
package io.privitra.android.alerts

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import io.privitra.android.PriviTraApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R6: when the exact-alarm permission changes, the stored pending alerts get their alarms again. */
@RunWith(RobolectricTestRunner::class)
class ExactAlarmGrantReceiverTest {
    private val app = RuntimeEnvironment.getApplication() as PriviTraApplication

    /** The alerts' alarms (the update checker and the reminder poll keep their own). */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == AlertReceiver::class.java.name }

    @Test
    fun permissionChangeReArmsPendingAlerts() {
        val now = System.currentTimeMillis()
        val ahead = runBlocking {
            app.alerts.repository.addAlert("Dentist", "At 5", now + 3_600_000, now - 1_000, "lab", 0L, 0L, "", 0L, "")
        }
        // Proves the repository call armed nothing, so any alert alarm found later can only come
        // from the broadcast.
        assertEquals(0, reminderAlarms().size)
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)

        app.sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED))

        // The loop idles the main looper every 20 ms, so work the receiver posts gets to run, and
        // it fails after 10 s if no alert alarm appears.
        val until = System.currentTimeMillis() + 10_000
        while (reminderAlarms().isEmpty()) {
            check(System.currentTimeMillis() < until) { "the alarms were not re-armed" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val alarm = reminderAlarms().single()
        assertEquals(ahead.fireAtEpochMs, alarm.triggerAtTime)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
    }
}
