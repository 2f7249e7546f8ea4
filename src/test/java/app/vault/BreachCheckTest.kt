package app.vault

import app.vault2.OpenVault
import app.vault2.VaultViewModel
import io.privitra.android.ComposeProbe
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** V15: the Breach check page's switch sends SHA-1 prefixes to the range API, lists the breached login and stays on. */
@RunWith(RobolectricTestRunner::class)
class BreachCheckTest {
    @Before @After
    fun freshVault() = FreshProcess.forgetVault()

    private fun sha1(text: String) = MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }

    @Test
    fun breachedPasswordIsListed() = StandInServer().use { server ->
        server.pointJvmHere()
        keystore.AndroidKeyStoreProvider.install()
        val logins = OpenVault.viewModel().uiState.value.entries
        val hash = sha1(logins.first().password)
        server.breachRange.breached[hash] = 42
        server.breachRange.breached[hash.take(5) + "0".repeat(35)] = 7 // another password under the same prefix
        val vm = OpenVault.mainActivity().viewModel

        ComposeProbe.tap("Settings")
        ComposeProbe.tap("Breach check")
        ComposeProbe.tap("Check for breached passwords")
        ComposeProbe.waitFor("1 of your passwords appears in known data breaches. The Breached filter in Passwords shows it.", 30_000)
        assertEquals(1, vm.uiState.value.health.breached)
        assertEquals(logins.map { sha1(it.password).take(5) }.toSet(), server.breachRange.asked.toSet())
        // The app opened again: the check is still on.
        assertTrue(VaultViewModel(RuntimeEnvironment.getApplication()).uiState.value.breachCheckOn)
    }
}
