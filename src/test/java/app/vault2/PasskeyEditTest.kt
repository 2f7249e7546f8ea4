package app.vault2

import app.autofill.FunctionRefAdapter
import app.autofill.VaultActionFunction
import app.vault.PasskeyEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** V9: a stored passkey's labels edited on its screen are saved in the vault; binned it carries its bin time, and comes back. */
@RunWith(RobolectricTestRunner::class)
class PasskeyEditTest {
    @After
    fun close() = OpenVault.close()

    @Test
    fun labelsSavedAndBinned() {
        val vm = OpenVault.viewModel()
        val now = System.currentTimeMillis()
        val passkey = PasskeyEntry("pk-1", "example.com", "Y3JlZA", "dXNlcg", "me@example.com", "Me", "a2V5", -7,
            "example.com", "", "", false, "", 1, 0, now, 0L, 0L, null, now)
        // Stored as the credential provider stores a new passkey, then the lists load as after an unlock.
        runBlocking { vm.vaultField.savePasskey(passkey); vm.afterUnlock() }
        val state = { vm.uiState.value }

        vm.openPasskey("pk-1")
        VaultActionFunction(13, vm).invoke() // Edit
        val edit: (PasskeyEntry) -> PasskeyEntry = {
            PasskeyEntry.copy(it, "Work account", "for the office", "Work", false, null, 0, 0, 0L, 0L, 0L, 0L, 0xBFF40 and 0x700.inv())
        }
        FunctionRefAdapter(1, vm, VaultViewModel::class.java, "updateEditingPasskey", "", 0, 9).invoke(edit)
        VaultActionFunction(14, vm).invoke() // Save
        OpenVault.await(vm) { state().screen == Screen.Passkey && !state().busy }
        assertEquals(null, state().error)
        assertEquals("Work account", state().viewingPasskey!!.title)
        val stored = runBlocking { OpenVault.reopened().loadAllPages() }.single { it.id == "pk-1" }
        assertEquals("Work account", stored.title)
        assertEquals("for the office", stored.notes)
        assertEquals("Work", stored.folder)
        assertEquals("a2V5", stored.privateKey)

        vm.binPasskey("pk-1")
        OpenVault.await(vm) { state().binnedPasskeys.any { it.id == "pk-1" } && !state().busy }
        assertTrue(runBlocking { OpenVault.reopened().loadAllPages() }.single { it.id == "pk-1" }.signCount >= now)
        FunctionRefAdapter(1, vm, VaultViewModel::class.java, "restorePasskey", "", 0, 6).invoke("pk-1")
        OpenVault.await(vm) { state().passkeys.any { it.id == "pk-1" } && !state().busy }
    }
}
