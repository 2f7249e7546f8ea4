/*
 * Checks that starting NudgePhoneActivity with an alert id, a phone scheme and a number cancels
 * the matching posted notification, starts a dial intent in a new task, and finishes. The
 * notification is posted first under the same tag and id, so the test sees it being cleared rather
 * than simply never shown.
 */
package io.privitra.android.alerts

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R4: the nudge's "Call" action clears its notification and opens the dialer for the number. */
@RunWith(RobolectricTestRunner::class)
class NudgePhoneActivityTest {
    @Test
    fun callActionOpensTheDialerForTheNumber() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(android.app.NotificationChannel("t", "t", NotificationManager.IMPORTANCE_DEFAULT))
        // The tag and id 42 must match what the activity cancels for the ALERT_ID extra 42L given
        // below.
        manager.notify("io.privitra.android.alert", 42, Notification.Builder(app, "t").setContentTitle("Call Ana").build())

        val intent = Intent(app, NudgePhoneActivity::class.java)
            .putExtra("io.privitra.android.extra.ALERT_ID", 42L)
            .putExtra("io.privitra.android.extra.PHONE_SCHEME", "tel")
            .putExtra("io.privitra.android.extra.PHONE", " +15550100 ")
        val activity = Robolectric.buildActivity(NudgePhoneActivity::class.java, intent).setup().get()

        assertNull(shadowOf(manager).getNotification("io.privitra.android.alert", 42))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        // The padded " +15550100" comes out trimmed, with its plus sign percent-encoded, so the
        // data is tel:%2B15550100.
        assertEquals("tel:%2B15550100", started.dataString)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(activity.isFinishing)
    }
}
