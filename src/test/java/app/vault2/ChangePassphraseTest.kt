package app.vault2

import android.os.Looper
import app.autofill.PassphraseFormAction
import app.sync.SetState
import app.vault.ReasonedException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** V13: the settings page's passphrase change re-wraps the vault key; the old passphrase no longer opens it, the new one does. */
@RunWith(RobolectricTestRunner::class)
class ChangePassphraseTest {
    private lateinit var vm: VaultViewModel

    @After
    fun forgetVault() = vm.vaultField.run { lockNow(); storeFile().delete(); deviceKeyFile().delete(); Unit }

    @After
    fun signOut() { vm.syncManager.sessionFile().delete() } // the process keeps one account session

    @Test
    fun changedPassphraseOpensTheVaultAndTheOldOneNoLonger() {
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service
        vm = VaultViewModel(RuntimeEnvironment.getApplication())
        val store = vm.vaultField
        forgetVault()
        val old = "correct horse battery"
        val new = "purple monkey dishwasher"
        val created = runBlocking { store.initializeVault(old.toCharArray(), ByteArray(16) { it.toByte() }) }

        change(old, new)
        assertEquals("Passphrase changed. It opens this phone from now on.", vm.uiState.value.settingsStatus)

        vm.lockVault(null, false)
        try {
            runBlocking { vm.unlockVault(old, null, null) }
            fail("the old passphrase still opens the vault")
        } catch (e: ReasonedException) {
        }
        assertEquals(created.map { it.id }.toSet(), runBlocking { vm.unlockVault(new, null, null) }.map { it.id }.toSet())
        assertTrue(store.isUnlocked)
    }

    /** Signed in to the account that holds this vault: the account's keyring takes the new wrap too. */
    @Test
    fun signedInTheAccountTakesTheNewWrap(): Unit = StandInServer().use { server ->
        server.pointJvmHere()
        keystore.AndroidKeyStoreProvider.install()
        vm = VaultViewModel(RuntimeEnvironment.getApplication())
        forgetVault()
        val old = "correct horse battery"
        runBlocking { vm.vaultField.initializeVault(old.toCharArray(), ByteArray(16) { it.toByte() }) }
        val (client, _) = signIn(server, vm.syncManager)
        client.putKeyring(runBlocking { vm.vaultField.getPrimary() }.keyring, null, SetState.KEEP)

        change(old, "purple monkey dishwasher")
        assertEquals("Passphrase changed. Your other devices will ask for the new one.", vm.uiState.value.settingsStatus)
        assertEquals(vm.vaultField.readHeader()!!.wrappedVk, client.fetchKeyring()!!.wrappedDek)
    }

    /** The settings page's "Change passphrase" form, submitted; waits for its outcome. */
    private fun change(old: String, new: String) {
        PassphraseFormAction(1, vm).e(old, new, new)
        repeat(400) { if (vm.uiState.value.passphraseChanges == 0 && vm.uiState.value.securityError == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals(null, vm.uiState.value.securityError)
    }
}
