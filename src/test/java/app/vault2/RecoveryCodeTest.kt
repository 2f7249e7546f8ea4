package app.vault2

import android.net.Uri
import android.os.Looper
import app.autofill.PassphraseFormAction
import app.vault.CallbackRouter
import app.vault.ui.VaultActionHandler
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** V14: the settings page makes a recovery code and turns it on; with the passphrase lost, the code opens the vault under a new one. */
@RunWith(RobolectricTestRunner::class)
class RecoveryCodeTest {
    private lateinit var vm: VaultViewModel

    @After
    fun forgetVault() = vm.vaultField.run { lockNow(); storeFile().delete(); deviceKeyFile().delete(); Unit }

    private fun settle(done: () -> Boolean) =
        repeat(400) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

    @Test
    fun codeIsMadeTurnedOnAndOpensTheVault() {
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service
        vm = VaultViewModel(RuntimeEnvironment.getApplication())
        val store = vm.vaultField
        forgetVault()
        val created = runBlocking { store.initializeVault("correct horse battery".toCharArray(), ByteArray(16) { it.toByte() }) }

        VaultActionHandler(17, vm).invoke() // "Create a recovery code"
        val code = vm.uiState.value.recoveryCodeDraft
        assertNotNull(code)
        assertTrue(code!!.matches(Regex("DKRC(-[0-9A-Z]{4}){7}")))
        val saved = File(RuntimeEnvironment.getApplication().cacheDir, "recovery-code.txt")
        CallbackRouter(15, vm).invoke(Uri.fromFile(saved)) // "Save as file"
        settle { saved.length() > 0 }
        assertEquals(code, saved.readText())
        VaultActionHandler(18, vm).invoke() // "I have saved it"
        CallbackRouter(16, vm).invoke(code) // typed back: "Turn on"
        settle { vm.uiState.value.recoveryCodeOn }
        assertTrue(vm.uiState.value.recoveryCodeOn)
        assertTrue(JSONObject(store.storeFile().readText()).optString("wrapped_recovery").isNotEmpty())

        vm.lockVault(null, false)
        val next = "a brand new passphrase"
        PassphraseFormAction(0, vm).e(code, next, next) // "Forgot your passphrase? Use a recovery code."
        settle { vm.uiState.value.screen == Screen.List || vm.uiState.value.error != null }
        assertEquals(null, vm.uiState.value.error)
        assertTrue(store.isUnlocked)
        assertEquals(created.map { it.id }.toSet(), vm.uiState.value.entries.map { it.id }.toSet())

        vm.lockVault(null, false)
        assertEquals(created.size, runBlocking { vm.unlockVault(next, null, null) }.size)
    }
}
