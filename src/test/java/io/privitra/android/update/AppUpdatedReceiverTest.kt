package io.privitra.android.update

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** U3: the package-replaced broadcast records the new version and posts "PriviTra updated" with the stored notes. */
@RunWith(RobolectricTestRunner::class)
class AppUpdatedReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun packageReplacedPostsTheUpdatedNotification() {
        // The offer the update check stored before the install: this very build, with release notes.
        val prefs = app.getSharedPreferences("app_update", 0)
        prefs.edit().putString(
            "available_json",
            """{"schemaVersion":1,"packageName":"example.vendor.android","versionCode":136,"versionName":"0.1.135-poc",""" +
                """"apkUrl":"https://releases.example/android/rel/app-136.apk","sha256":"${"ab".repeat(32)}","notes":"Faster unlock."}""",
        ).apply()

        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(136, prefs.getInt("just_updated_version_code", 0))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification("io.privitra.android.update", 91006)
        assertEquals("PriviTra updated", posted.extras.getCharSequence("android.title").toString())
        assertEquals(
            "Now on 0.1.135-poc. Tap to open Passwords.\nFaster unlock.",
            posted.extras.getCharSequence("android.bigText").toString(),
        )
        assertEquals("io.privitra.android.OPEN_PASSWORDS", shadowOf(posted.contentIntent).savedIntent.action)
        // The passwords feature was resolved along the way.
        assertTrue(app.getSharedPreferences("passwords_feature", 0).contains("on"))
    }
}
