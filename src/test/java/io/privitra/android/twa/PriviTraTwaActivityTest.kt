/*
 * Starts PriviTraTwaActivity with no Custom Tabs provider present and checks what it hands off. It
 * must send a VIEW intent for the web app's address carrying the Custom Tabs session extra, finish
 * itself, and record its launch mode in preferences.
 */
package io.privitra.android.twa

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** U5: with no Custom Tabs provider installed, the web app's launcher hands the web app to the browser as a Custom Tab. */
@RunWith(RobolectricTestRunner::class)
class PriviTraTwaActivityTest {
    @Test
    fun withNoProviderTheWebAppGoesToTheBrowser() {
        val activity = Robolectric.buildActivity(PriviTraTwaActivity::class.java).setup().get()

        // Robolectric records started activities instead of running them; nextStartedActivity
        // takes the first one queued.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://webapp.example"), started.data)
        // The session extra is what marks this VIEW intent as a Custom Tab rather than a plain
        // link.
        assertTrue(started.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertTrue(activity.isFinishing)
        // This case expects the stored mode to be twa_attempt.
        assertEquals("twa_attempt", activity.getSharedPreferences("privitra_twa_launch", 0).getString("mode", null))
    }
}
