package app.ui2

import android.content.Intent
import app.autofill2.VaultManager
import app.vault.FreshProcess
import app.vault2.OpenVault
import app.vault2.VaultViewModel
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import java.security.MessageDigest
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
import server.StandInServer

/** V18: the Breach check page's switch (Settings > Breach check) runs the check it names and is kept after a restart. */
@RunWith(RobolectricTestRunner::class)
class BreachCheckSwitchTest {
    @Before @After
    fun freshVault() = FreshProcess.forgetVault()

    @Test
    fun switchChecksAndIsKept() = StandInServer().use { server ->
        server.pointJvmHere()
        keystore.AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        val logins = runBlocking { VaultManager.getVault(app).initializeVault(OpenVault.PASSPHRASE.toCharArray(), ByteArray(16) { it.toByte() }) }
        val sha1 = MessageDigest.getInstance("SHA-1").digest(logins.first().password.toByteArray()).joinToString("") { "%02X".format(it) }
        server.breachRange.breached[sha1] = 3
        val settings = Intent(app, MainActivity::class.java).putExtra("io.privitra.android.extra.OPEN_SETTINGS", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, settings).setup().get()
        ComposeProbe.settle()
        ComposeProbe.click(activity, "Breach check")
        ComposeProbe.click(activity, "Check for breached passwords")

        val vm = activity.viewModel
        OpenVault.await(vm) { vm.uiState.value.breachStatus != null }
        assertEquals("1 of your passwords appears in known data breaches. The Breached filter in Passwords shows it.", vm.uiState.value.breachStatus)
        assertTrue(vm.uiState.value.breachCheckOn)
        // The app opened again: the switch is still on.
        assertTrue(VaultViewModel(app).uiState.value.breachCheckOn)
    }
}
