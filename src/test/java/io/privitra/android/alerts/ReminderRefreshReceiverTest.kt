package io.privitra.android.alerts

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import app.recovery.KeyWrapper
import app.sync.AccountSession
import app.sync.SyncHelper
import io.privitra.android.PriviTraApplication
import io.privitra.android.update.UpdateCheckReceiver
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** R7: the 15-minute poll takes the signed-in user's upcoming tasks and nudges from the server into alerts. */
@RunWith(RobolectricTestRunner::class)
class ReminderRefreshReceiverTest {
    private val app = RuntimeEnvironment.getApplication() as PriviTraApplication

    /** The alarms besides the update checker's own (it keeps one from the app's start). */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className != UpdateCheckReceiver::class.java.name }

    /** The session file's seal (the keystore is the host's); a pass-through is enough here. */
    private val deviceKey = object : KeyWrapper {
        override fun canUnwrap(data: ByteArray) = true
        override fun isAvailable() = true
        override fun unwrap(data: ByteArray) = data.copyOf()
        override fun wrap(data: ByteArray) = data.copyOf()
    }

    @Test
    fun pollMakesTaskAlertsFromTheServer() = StandInServer().use { server ->
        server.pointJvmHere()
        val now = System.currentTimeMillis()
        server.reminders.putTask(server.userId, "occ-rent", 7L, "Pay the rent", now + 2 * 3_600_000)
        server.reminders.putTask(server.userId, "occ-bins", 8L, "Bins out", now + 3_600_000)
        server.reminders.putTask(server.userId, "occ-later", 9L, "Next week", now + 7 * 86_400_000L)
        server.reminders.putNudge(server.userId, "reach_out", "occ-ana", 42L, "Call Ana", "It has been a while", "+15550100", now + 5_400_000)

        // Signed in with the reminders scope (PKCE, the browser step done by the stand-in).
        val session = SyncHelper.session(app, deviceKey)
        val origin = session.getBaseUrl()
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val verifier = b64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) })
        val challenge = b64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val redirect = "brightnote://oauth/callback"
        val callback = server.authorize("$origin/oauth/authorize?" + AccountSession.formEncode(linkedMapOf(
            "response_type" to "code", "client_id" to "brightnote-android", "redirect_uri" to redirect,
            "scope" to "passwords:write delete reminders:read", "state" to "s", "code_challenge" to challenge,
            "code_challenge_method" to "S256")))
        val code = Regex("code=([^&]+)").find(callback)!!.groupValues[1]
        session.storeEntry(origin, "brightnote-android", redirect, session.exchange(origin, linkedMapOf(
            "grant_type" to "authorization_code", "client_id" to "brightnote-android", "code" to code,
            "redirect_uri" to redirect, "code_verifier" to verifier)), null, 0L)

        app.sendBroadcast(Intent(app, ReminderRefreshReceiver::class.java))

        val prefs = app.getSharedPreferences("reminder_refresh", 0)
        val until = System.currentTimeMillis() + 20_000
        while (prefs.getLong("chain_due_at", 0L) == 0L || reminderAlarms().size < 3) { // the due time is kept before its alarm is set
            check(System.currentTimeMillis() < until) { "the poll did not finish" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The next 24 hours' tasks became task alerts; only the earliest has its alarm, beside the 15-minute chain.
        val tasks = runBlocking { app.alerts.loadAlertIds() }.filter { it.source == "task" }.sortedBy { it.fireAtEpochMs }
        assertEquals(listOf("Bins out", "Pay the rent"), tasks.map { it.title })
        assertEquals(listOf(8L, 7L), tasks.map { it.itemId })
        val nudge = runBlocking { app.alerts.loadAlertIds() }.single { it.source == "nudge" }
        assertEquals(listOf("Call Ana", "+15550100", "occ-ana"), listOf(nudge.title, nudge.phone, nudge.occurrenceId))
        // Alarms: the earliest task, the nudge (a 10-minute window) and the 15-minute chain.
        val armed = reminderAlarms().map { it.triggerAtTime }.sorted()
        assertEquals(listOf(tasks[0].fireAtEpochMs, nudge.fireAtEpochMs, prefs.getLong("chain_due_at", 0L)).sorted(), armed)
    }
}
