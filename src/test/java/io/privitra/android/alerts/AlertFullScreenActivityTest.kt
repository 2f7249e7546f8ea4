/*
 * Starts AlertFullScreenActivity under Robolectric with the intent from fullScreenIntent and reads
 * every text the Compose tree shows through ComposeProbe. One test finds the title and body, then
 * advances the main looper by a minute and expects the activity to be finishing. The other sets a
 * locked, secure keyguard with private lock-screen content turned off before starting, and expects
 * only the placeholder texts.
 */
package io.privitra.android.alerts

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import io.privitra.android.ComposeProbe
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** R3: the full-screen alert shows the alert's text (hidden on a secure lock screen) and closes itself after 60 s. */
@RunWith(RobolectricTestRunner::class)
class AlertFullScreenActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The intent the alert notifier gives the notification as its full-screen intent. */
    private fun fullScreenIntent() = Intent(app, AlertFullScreenActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .putExtra("io.privitra.android.alerts.fullscreen.ID", 7L)
        .putExtra("io.privitra.android.alerts.fullscreen.TITLE", "Water the plants")
        .putExtra("io.privitra.android.alerts.fullscreen.BODY", "The balcony ones")
        .putExtra("io.privitra.android.alerts.fullscreen.SOURCE", "lab")

    @Test
    fun showsTheAlertThenClosesAfterAMinute() {
        val activity = Robolectric.buildActivity(AlertFullScreenActivity::class.java, fullScreenIntent()).setup().get()
        ComposeProbe.settle()
        val texts = ComposeProbe.allTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Water the plants", "The balcony ones")))
        assertFalse(activity.isFinishing)

        // The main looper runs delayed tasks only when the test advances its clock, so moving
        // exactly 60 s forward runs whatever was posted for the minute mark before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun secureLockScreenHidesTheText() {
        // Both keyguard states and the setting are set before buildActivity, so they are already
        // in place when the activity is created; a value of 0 for that setting disallows private
        // notification content on the lock screen.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).apply { setKeyguardLocked(true); setIsDeviceSecure(true) }
        android.provider.Settings.Secure.putInt(app.contentResolver, "lock_screen_allow_private_notifications", 0)
        val activity = Robolectric.buildActivity(AlertFullScreenActivity::class.java, fullScreenIntent()).setup().get()
        ComposeProbe.settle()
        val texts = ComposeProbe.allTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("PriviTra reminder", "Unlock to see it.")))
        // Checked on its own, because containsAll with the placeholders alone would still pass if
        // the real title were shown beside them.
        assertFalse(texts.contains("Water the plants"))
    }
}
