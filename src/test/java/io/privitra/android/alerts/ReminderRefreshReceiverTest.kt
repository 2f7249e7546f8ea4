package io.privitra.android.alerts

import android.app.AlarmManager
import app.sync.connectAccount
import app.sync.openSettings
import app.vault2.OpenVault
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import io.privitra.android.PriviTraApplication
import io.privitra.android.update.UpdateCheckReceiver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/** R7: signing in arms the 15-minute poll, which takes the user's upcoming tasks and nudges from the server into alerts; its alarm polls again. */
@RunWith(RobolectricTestRunner::class)
class ReminderRefreshReceiverTest {
    private val app = RuntimeEnvironment.getApplication() as PriviTraApplication
    private var main: ActivityController<MainActivity>? = null

    @Before @After
    fun fresh() = OpenVault.reset(main)

    /** The alarms besides the update checker's own (it keeps one from the app's start). */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className != UpdateCheckReceiver::class.java.name }

    private fun tasks() = runBlocking { app.alerts.loadAlertIds() }.filter { it.source == "task" }.sortedBy { it.fireAtEpochMs }

    @Test
    fun signInArmsThePollThatMakesAlertsFromTheServer() = StandInServer().use { server ->
        val now = System.currentTimeMillis()
        server.reminders.putTask(server.userId, "occ-rent", 7L, "Pay the rent", now + 2 * 3_600_000)
        server.reminders.putTask(server.userId, "occ-bins", 8L, "Bins out", now + 3_600_000)
        server.reminders.putTask(server.userId, "occ-later", 9L, "Next week", now + 7 * 86_400_000L)
        server.reminders.putNudge(server.userId, "reach_out", "occ-ana", 42L, "Call Ana", "It has been a while", "+15550100", now + 5_400_000)
        main = openSettings(server)
        connectAccount(server, main!!)

        val prefs = app.getSharedPreferences("reminder_refresh", 0)
        // The due time is kept before its alarm is set.
        ComposeProbe.waitUntil { prefs.getLong("chain_due_at", 0L) != 0L && reminderAlarms().size == 3 }
        // The next 24 hours' tasks became task alerts; only the earliest has its alarm, beside the 15-minute chain.
        val tasks = tasks()
        assertEquals(listOf("Bins out", "Pay the rent"), tasks.map { it.title })
        assertEquals(listOf(8L, 7L), tasks.map { it.itemId })
        val nudge = runBlocking { app.alerts.loadAlertIds() }.single { it.source == "nudge" }
        assertEquals(listOf("Call Ana", "+15550100", "occ-ana"), listOf(nudge.title, nudge.phone, nudge.occurrenceId))
        // Alarms: the earliest task, the nudge (a 10-minute window) and the 15-minute chain.
        val chainAt = prefs.getLong("chain_due_at", 0L)
        assertEquals(listOf(tasks[0].fireAtEpochMs, nudge.fireAtEpochMs, chainAt).sorted(), reminderAlarms().map { it.triggerAtTime }.sorted())

        // The chain's alarm goes off (ReminderRefreshReceiver): the poll takes the server's new task.
        server.reminders.putTask(server.userId, "occ-plants", 10L, "Water the plants", now + 1_800_000)
        app.sendBroadcast(shadowOf(reminderAlarms().single { it.triggerAtTime == chainAt }.operation).savedIntent)
        ComposeProbe.waitUntil { tasks().firstOrNull()?.title == "Water the plants" }
    }
}
