package app.autofill

import android.app.AlarmManager
import app.sync.SyncHelper
import app.sync.openSettings
import app.vault2.OpenVault
import app.vault2.signIn
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import io.privitra.android.PriviTraApplication
import io.privitra.android.alerts.AlertReceiver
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

/** R8: signing out (Settings > Account > Disconnect) cancels the server's task and nudge alerts and their alarms. */
@RunWith(RobolectricTestRunner::class)
class SignOutClearsAlertsTest {
    private val app = RuntimeEnvironment.getApplication() as PriviTraApplication
    /**
     * Kept so that `OpenVault.reset` in the shared before/after method can close the activity this
     * test opened; before the test it is still null.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before @After
    fun fresh() = OpenVault.reset(main)

    /** The alerts' alarms (the update checker and the reminder poll keep their own). */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == AlertReceiver::class.java.name }

    @Test
    fun disconnectCancelsTaskAndNudgeAlerts() = StandInServer().use { server ->
        val now = System.currentTimeMillis()
        // The block returns its last expression, so `lab` is the locally made third alert, the
        // `first` of what `createAlert` returns. The two alerts before it are made only so that
        // sign-out has something to cancel.
        val lab = runBlocking {
            app.alerts.createAlert("Task", "", now + 3_600_000, "task", 8L, 1001L, "occ-1")
            app.alerts.createAlert("Call Ana", "", now + 7_200_000, "nudge", 0L, 1001L, "occ-2", 42L, "+15550100")
            app.alerts.createAlert("My own", "", now + 9_000_000).first
        }
        // `reminderAlarms` keeps only the alarms aimed at `AlertReceiver`, so the alarms that
        // other parts of the app schedule do not change this count of three.
        assertEquals(3, reminderAlarms().size)
        server.pointJvmHere()
        signIn(server, SyncHelper.session(app, OpenVault.store().storage)) // signed in before this start
        main = openSettings(server)
        ComposeProbe.tap("Cloudnest account")
        ComposeProbe.waitFor("Disconnect")
        ComposeProbe.tap("Disconnect")
        ComposeProbe.tap("Disconnect") // "Disconnect this phone?"

        // The cancelling happens after the confirmation, not right away, so the test waits until
        // the count drops from three to one.
        ComposeProbe.waitUntil { reminderAlarms().size == 1 }
        // The alarm that is left must be the local alert's, which was due now + 9,000,000 ms (2.5
        // hours).
        assertEquals(lab.fireAtEpochMs, reminderAlarms().single().triggerAtTime)
        val pending = runBlocking { app.alerts.loadAlertIds() }.filter { it.isPending }
        assertEquals(listOf("My own"), pending.map { it.title })
    }
}
