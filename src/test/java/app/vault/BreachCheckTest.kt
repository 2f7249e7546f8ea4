package app.vault

import android.os.Looper
import io.privitra.android.MainActivity
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** V15: switching the breach check on in Settings sends SHA-1 prefixes to the range API and lists the breached login. */
@RunWith(RobolectricTestRunner::class)
class BreachCheckTest {
    @Before @After
    fun freshVault() = FreshProcess.forgetVault()

    private fun sha1(text: String) = MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }

    @Test
    fun breachedPasswordIsListed() = StandInServer().use { server ->
        server.pointJvmHere()
        keystore.AndroidKeyStoreProvider.install()
        val vm = Robolectric.buildActivity(MainActivity::class.java).create().get().viewModel
        val logins = runBlocking { vm.vaultField.initializeVault("correct horse battery".toCharArray(), ByteArray(16) { it.toByte() }) }
        runBlocking { vm.reloadLists() } // the logins in the state, as after an unlock
        val hash = sha1(logins.first().password)
        server.breachRange.breached[hash] = 42
        server.breachRange.breached[hash.take(5) + "0".repeat(35)] = 7 // another password under the same prefix

        CallbackRouter(27, vm).invoke(true)
        val end = System.currentTimeMillis() + 30_000
        while (vm.uiState.value.breachStatus == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("1 of your passwords appears in known data breaches. The Breached filter in Passwords shows it.",
            vm.uiState.value.breachStatus)
        assertEquals(1, vm.uiState.value.health.breached)
        assertEquals(logins.map { sha1(it.password).take(5) }.toSet(), server.breachRange.asked.toSet())
        assertTrue(vm.uiState.value.breachCheckOn)
    }
}
