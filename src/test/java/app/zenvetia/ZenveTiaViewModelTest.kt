/*
 * Opens Settings on the Alert lab, checks the intents its two sound pickers start, and answers the
 * ringtone picker with a sound. It then fires the test alert and checks that its notification
 * channel carries the picked sound. The vault comes from VaultManager's own store rather than one
 * installed by OpenVault. Each test starts and ends with no vault held, and Compose's dispatcher
 * is restarted before the activity is built.
 */
package app.zenvetia

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import app.autofill2.VaultManager
import app.vault.FreshProcess
import app.vault2.OpenVault
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * R9: Settings > Alert lab: its sound pickers open the ringtone picker and an audio document; the sound picked is kept
 * and sounds through the alert channel of the test alert it fires now.
 */
@RunWith(RobolectricTestRunner::class)
class ZenveTiaViewModelTest {
    @Before
    fun start() {
        // A vault left by an earlier test would otherwise be the one VaultManager returns below.
        FreshProcess.forgetVault()
        // Compose's main-thread dispatcher may have been left stuck by an earlier test, and the
        // screens would then not recompose.
        FreshProcess.restartUiDispatcher()
    }

    @After
    fun forgetVault() = FreshProcess.forgetVault()

    @Test
    fun labPicksASoundAndFiresNowWithIt() {
        val app = RuntimeEnvironment.getApplication()
        // Initializes the app's own store with the shared passphrase and a fixed 16-byte Secret
        // Key, so the app finds an existing vault when it starts.
        runBlocking { VaultManager.getVault(app).initializeVault(OpenVault.PASSPHRASE.toCharArray(), ByteArray(16) { it.toByte() }) }
        // This extra opens the Settings page directly, as in RecoveryCodeTest.
        val settings = Intent(app, MainActivity::class.java).putExtra("io.privitra.android.extra.OPEN_SETTINGS", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, settings).setup().get()
        ComposeProbe.settle()
        ComposeProbe.tap("Alert lab")

        ComposeProbe.tap("Audio file…")
        // nextStartedActivityForResult takes the recorded start off Robolectric's queue, so each
        // intent has to be read straight after the tap that started it.
        val audio = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, audio.action)
        assertArrayEquals(arrayOf("audio/*"), audio.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        ComposeProbe.tap("Phone notification sounds…")
        val ringtones = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, ringtones.action)
        // The default of 0 is not TYPE_NOTIFICATION, so a missing type extra fails this check.
        assertEquals(RingtoneManager.TYPE_NOTIFICATION, ringtones.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0))
        // The user picks a phone sound.
        val picked = Uri.parse("content://media/internal/audio/media/17")
        // The result is delivered to the ringtone picker's own intent, as the picked URI extra;
        // settle() then lets the screen record the choice.
        shadowOf(activity).receiveResult(ringtones, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked))
        ComposeProbe.settle()

        ComposeProbe.tap("Fire now")
        val notificationManager = app.getSystemService(NotificationManager::class.java)!!
        val notifications = shadowOf(notificationManager)
        // The alert may be posted after work that runs off the main thread, so the test polls for
        // it instead of checking once.
        ComposeProbe.waitUntil { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications.single()
        assertEquals("Test alert", posted.extras.getString("android.title"))
        // The sound is read from the channel the notification was posted on, not from the
        // notification itself.
        assertEquals(picked, notificationManager.getNotificationChannel(posted.channelId).sound)
    }
}
