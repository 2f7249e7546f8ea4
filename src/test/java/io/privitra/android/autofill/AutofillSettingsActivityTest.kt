package io.privitra.android.autofill

import android.content.ComponentName
import android.content.Intent
import io.privitra.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** F6: the system's "settings" of the autofill service (AutofillSettingsActivity) opens MainActivity at Settings. */
@RunWith(RobolectricTestRunner::class)
class AutofillSettingsActivityTest {
    @Test
    fun opensTheAppsSettings() {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, AutofillSettingsActivity::class.java)
        assertTrue(app.packageManager.getActivityInfo(component, 0).exported) // the system's settings can start it
        val activity = Robolectric.buildActivity(AutofillSettingsActivity::class.java, Intent().setComponent(component)).setup().get()
        assertTrue(activity.isFinishing)
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("io.privitra.android.extra.OPEN_SETTINGS", false))
    }
}
