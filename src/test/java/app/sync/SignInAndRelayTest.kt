package app.sync

import android.content.Intent
import android.net.Uri
import app.vault2.OpenVault
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import io.privitra.android.sync.AuthorizeTabActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/** A1: Settings > Account > Connect account, the browser's redirect, signed in and synced; Disconnect revokes. */
@RunWith(RobolectricTestRunner::class)
class SignInAndRelayTest {
    private var main: ActivityController<MainActivity>? = null

    @Before @After
    fun fresh() = OpenVault.reset(main)

    @Test
    fun connectAccountThroughTheBrowserThenDisconnect() = StandInServer().use { server ->
        main = openSettings(server)
        connectAccount(server, main!!)
        val session = main!!.get().viewModel.syncManager
        ComposeProbe.waitUntil { session.lastSyncedAt() > 0 }
        assertFalse(File(RuntimeEnvironment.getApplication().cacheDir, "oauth-pending.json").exists())
        assertEquals(3, server.relay.account(server.userId).entries.size) // the vault's sample logins went up
        val refresh = session.load()!!.refreshToken

        ComposeProbe.waitFor("Disconnect")
        ComposeProbe.tap("Disconnect")
        ComposeProbe.tap("Disconnect") // "Disconnect this phone?"
        ComposeProbe.waitUntil { server.isRevoked(refresh) }
        assertFalse(session.isSignedIn())
        ComposeProbe.waitFor("Not connected.") // the page follows at once: no Sync now or Disconnect left
        assertFalse(listOf("Connected.", "Sync now", "Disconnect").any { it in ComposeProbe.screenTexts() })
    }
}

/** MainActivity at Settings over an open vault, the JVM pointed at the stand-in. */
internal fun openSettings(server: StandInServer): ActivityController<MainActivity> {
    server.pointJvmHere()
    val store = OpenVault.store()
    runBlocking { store.initializeVault(OpenVault.PASSPHRASE.toCharArray(), ByteArray(16) { it.toByte() }) }
    OpenVault.install(store)
    val settings = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("io.privitra.android.extra.OPEN_SETTINGS", true)
    return Robolectric.buildActivity(MainActivity::class.java, settings).setup()
}

/** Settings > Account > Connect account, and the browser's part ([browserSignIn]). */
internal fun connectAccount(server: StandInServer, main: ActivityController<MainActivity>) {
    ComposeProbe.tap("Cloudnest account")
    ComposeProbe.waitFor("Connect Harborline account")
    ComposeProbe.tap("Connect Harborline account")
    browserSignIn(server, main)
}

/**
 * The browser's part of a sign-in the app started: the sign-in tab opens the stand-in's authorize page, whose redirect
 * the browser hands to the tab activity, which hands it to MainActivity.
 */
internal fun browserSignIn(server: StandInServer, main: ActivityController<MainActivity>) {
    val app = RuntimeEnvironment.getApplication()
    ComposeProbe.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
    val tab = Robolectric.buildActivity(AuthorizeTabActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    val redirect = server.authorize(shadowOf(tab).nextStartedActivity.data.toString())
    val back = Robolectric.buildActivity(AuthorizeTabActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).setup().get()
    main.newIntent(shadowOf(back).nextStartedActivity)
}
