package io.privitra.android.alerts

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.UserManager
import app.alerts3.AlertChannelManager
import app.alerts3.AlertStore
import app.alerts3.BootScheduleMirror
import io.privitra.android.ComposeProbe
import io.privitra.android.PriviTraApplication
import io.privitra.android.update.UpdateCheckReceiver
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow

/**
 * R5: after a reboot (the alarms gone), BOOT_COMPLETED fires the alert that fell due meanwhile and re-arms the other;
 * a locked (direct-boot) start shows plain notices until the user unlocks, then the alerts' own.
 */
@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    private val app by lazy { RuntimeEnvironment.getApplication() as PriviTraApplication }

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

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun lockedBootPostsPlainNoticesThenTheRealOnesAfterUnlock() {
        // The phone boots locked: the app's process starts before the user unlocks.
        val users = shadowOf(Shadow.newInstanceOf(UserManager::class.java))
        users.setUserUnlocked(false)
        val now = System.currentTimeMillis()
        // The alerts the app stored before the reboot (and mirrored into the boot schedule).
        val store = AlertStore(File(app.filesDir, "alerts.json"), BootScheduleMirror(app, AlertChannelManager(app)), Mutex())
        val (missed, ahead) = runBlocking {
            store.addAlert("Take the pills", "Evening dose", now - 60_000, now - 120_000, "lab", 0L, 0L, "", 0L, "") to
                store.addAlert("Dentist", "At 5", now + 3_600_000, now - 120_000, "lab", 0L, 0L, "", 0L, "")
        }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun title(id: Long) = notifications.getNotification("io.privitra.android.alert", id.toInt())
            ?.extras?.getCharSequence("android.title")?.toString()

        app.sendBroadcast(Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Planora reminder", title(missed.id))
        // The other's locked alarm goes off, still before the unlock.
        val locked = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(ahead.fireAtEpochMs, locked.triggerAtTime)
        locked.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Planora reminder", title(ahead.id))

        // The user unlocks: Android tells the app, which starts its parts (the update checker arms its alarm), then
        // sends BOOT_COMPLETED.
        users.setUserUnlocked(true)
        app.sendBroadcast(Intent(Intent.ACTION_USER_UNLOCKED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size - reminderAlarms().size)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))
        ComposeProbe.waitUntil(10_000) { title(missed.id) == "Take the pills" && title(ahead.id) == "Dentist" }
        assertTrue(runBlocking { app.alerts.loadAlertIds() }.all { it.firedAtEpochMs != null })
        assertEquals(0, reminderAlarms().size)
    }
}
