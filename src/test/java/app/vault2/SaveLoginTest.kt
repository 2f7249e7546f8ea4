package app.vault2

import app.autofill.VaultAction
import app.vault.LoginEntry
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V6: a new login typed into the editor and saved ("saveEditing") is stored encrypted and shown in the list. */
@RunWith(RobolectricTestRunner::class)
class SaveLoginTest {
    @After
    fun close() = OpenVault.close()

    @Test
    fun newLoginIsStoredEncryptedAndListed() {
        val vm = OpenVault.viewModel()
        vm.openNew()
        val password = "Tr0ub4dor&3-horse"
        // The editor's fields: bits 2, 4, 8 and 16 cleared take title, username, password and url.
        vm.updateEditing {
            LoginEntry.copy(it, null, "Example", "me@example.com", password, "https://example.com", null, null, null,
                false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 0x1FFFFF and 0x1E.inv())
        }
        val id = vm.uiState.value.editing!!.id
        VaultAction(27, vm).a()
        OpenVault.await(vm) { vm.uiState.value.screen == Screen.List && !vm.uiState.value.busy }

        assertEquals(null, vm.uiState.value.error)
        assertEquals("Example", vm.uiState.value.entries.single { it.id == id }.title)
        val json = File(RuntimeEnvironment.getApplication().filesDir, "passwords-store.json").readText()
        assertFalse(json.contains(password))
        val stored = OpenVault.reopened().activeEntries().single { it.id == id }
        assertEquals(password, stored.password)
        assertEquals("https://example.com", stored.url)
        assertTrue(vm.uiState.value.notice!!.contains("saved"))
    }

    /** V6: a login edited with a new password keeps the old one in the recycle bin. */
    @Test
    fun changedPasswordKeepsTheOldOneInTheBin() {
        val vm = OpenVault.viewModel()
        val login = vm.uiState.value.entries.first()
        vm.loadForEdit(login.id)
        vm.updateEditing {
            LoginEntry.copy(it, null, null, null, "a new password 42", null, null, null, null, false, null, null, 0, 0, 0L, 0L,
                0L, null, null, false, 0L, 0x1FFFFF and 8.inv())
        }
        VaultAction(27, vm).a()
        OpenVault.await(vm) { vm.uiState.value.screen == Screen.List && !vm.uiState.value.busy }

        assertTrue(vm.uiState.value.notice!!.endsWith("saved. The old password is in the recycle bin."))
        val old = vm.uiState.value.binned.single()
        assertEquals(login.password, old.password)
        assertEquals(login.title + " (previous password)", old.title)
        assertEquals("a new password 42", OpenVault.reopened().activeEntries().single { it.id == login.id }.password)
    }
}
