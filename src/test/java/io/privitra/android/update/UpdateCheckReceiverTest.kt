/*
 * Fires the alarm that the application arms for UpdateCheckReceiver, then watches what the check
 * does with the release feed the server serves. The result arrives asynchronously, so each wait
 * polls for up to 20 seconds, idling the main looper between polls, until a notification appears
 * or the status text matches. A feed for this package at version 137 must yield an offer in the
 * syncScheduler's uiState, a notification and stored available_json. No feed, a feed at 136, or
 * another package's feed must yield none of them.
 */
package io.privitra.android.update

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import io.privitra.android.PriviTraApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * U1: the background check alarm reads the release feed and offers the newer version (card state and notification);
 * no feed, an older version or another package's feed offers nothing.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckReceiverTest {
    /**
     * The cast gives access to syncScheduler, whose uiState holds the update check's card state.
     */
    private val app = RuntimeEnvironment.getApplication() as PriviTraApplication

    @Test
    fun checkAlarmReadsTheFeedAndOffersTheUpdate() = StandInServer().use { server ->
        server.pointJvmHere()
        // Version 137 sits above the 136 treated as current below; the sha256 is 64 hex
        // characters.
        server.releases.putFeed(JSONObject()
            .put("schemaVersion", 1).put("packageName", "io.privitra.android").put("versionCode", 137)
            .put("versionName", "0.1.136").put("apkUrl", "https://releases.example/android/rel/app-137.apk")
            .put("sha256", "ab".repeat(32)).put("notes", "Faster unlock."))

        // The update checker's own alarm (armed at the app's start) goes off.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == UpdateCheckReceiver::class.java.name }
        // Sending the alarm's PendingIntent delivers its broadcast as if the alarm had gone off;
        // exactly one alarm may target UpdateCheckReceiver.
        alarm.operation!!.send()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val until = System.currentTimeMillis() + 20_000
        while (notifications.getNotification("io.privitra.android.update", 91002) == null) {
            // On a timeout the failure message shows the current uiState, to tell a stuck check
            // from a wrong result.
            check(System.currentTimeMillis() < until) { "no offer; state ${app.syncScheduler!!.uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val posted = notifications.getNotification("io.privitra.android.update", 91002)
        assertEquals("Update available", posted.extras.getCharSequence("android.title").toString())
        val state = app.syncScheduler!!.uiState.value
        assertTrue(state.showOffer)
        assertEquals(137, state.available.versionCode)
        // The status text is built from versionName, not versionCode.
        assertEquals("Version 0.1.136 is available.", state.statusText)
        // The offer is kept as JSON under available_json in the app_update preferences.
        assertTrue(app.getSharedPreferences("app_update", 0).getString("available_json", "")!!.contains("0.1.136"))
    }

    @Test
    fun checkAlarmOffersNothingWithoutANewerFeedOfThisApp() = StandInServer().use { server ->
        server.pointJvmHere()
        // The versionName is the code minus one, so 136 gives "0.1.135".
        fun feed(pkg: String, code: Int) = JSONObject().put("schemaVersion", 1).put("packageName", pkg).put("versionCode", code)
            .put("versionName", "0.1.${code - 1}").put("apkUrl", "https://releases.example/android/rel/app-$code.apk")
            .put("sha256", "ab".repeat(32))
        val checker = app.syncScheduler!!
        // Each case names the status text it must end on; the null case serves no feed, so the
        // server answers 404.
        for ((served, status) in listOf(null to "Update feed not found (404).",
            feed("io.privitra.android", 136) to "This install is up to date.",
            feed("com.example.other", 137) to "Update feed is for com.example.other.")) {
            // The null case runs first, before any feed has been put on the server.
            served?.let { server.releases.putFeed(it) }
            // The update checker's alarm (armed again after each check) goes off.
            shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
                .single { shadowOf(it.operation).savedIntent.component?.className == UpdateCheckReceiver::class.java.name }
                .operation!!.send()
            val until = System.currentTimeMillis() + 20_000
            // Each case waits for its own exact text; since all three texts differ, one round's
            // result cannot pass for the next.
            while (checker.uiState.value.statusText != status) {
                check(System.currentTimeMillis() < until) { "for $served: ${checker.uiState.value}" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // After every case, neither an offer nor the update notification may be present.
            assertFalse(checker.uiState.value.showOffer)
            assertEquals(null, checker.uiState.value.available)
            assertEquals(null, shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("io.privitra.android.update", 91002))
        }
    }
}
