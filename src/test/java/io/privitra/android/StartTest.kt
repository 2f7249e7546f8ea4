package io.privitra.android

import app.autofill2.VaultManager
import app.vault.FreshProcess
import app.vault2.OpenVault
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S1: the launcher starts the Application and MainActivity: the create screen on a first start, the unlock screen once a vault exists. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before @After
    fun freshVault() = FreshProcess.forgetVault()

    @Test
    fun firstStartCreatesThenUnlocks() {
        FreshProcess.restartUiDispatcher()
        val app = RuntimeEnvironment.getApplication()
        assertTrue((app as PriviTraApplication).scope.isActive)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val first = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        ComposeProbe.waitFor("Continue")
        assertTrue(ComposeProbe.screenTexts().contains("Strength: Too short (min 10)"))
        // The wordmark placeholder is drawn at the height the screen asks for (42 sp), not a pixel or two.
        assertTrue(ComposeProbe.screenNodes().single { "PriviTra" in ComposeProbe.descriptions(it) }.size.height > 30)
        first.pause().stop().destroy()

        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service
        val store = VaultManager.getVault(app)
        runBlocking { store.initializeVault(OpenVault.PASSPHRASE.toCharArray(), ByteArray(16) { it.toByte() }) }
        store.lockNow()
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        ComposeProbe.waitFor("Unlock passwords")
    }
}
