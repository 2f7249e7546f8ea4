package app.vault2

import app.autofill.FunctionRefAdapter
import app.autofill.VaultAction
import app.autofill.VaultActionFunction
import app.vault.ItemKind
import app.vault.TypedItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** V8: a login moved to the recycle bin from the editor shows in the bin, comes back with Restore, and "Delete permanently" or "Empty bin" removes it. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {
    @After
    fun close() = OpenVault.close()

    @Test
    fun binRestoreAndPurge() {
        val vm = OpenVault.viewModel()
        val id = vm.uiState.value.entries.first().id
        val state = { vm.uiState.value }
        fun binFromEditor() {
            vm.loadForEdit(id)
            VaultAction(28, vm).a()
            OpenVault.await(vm) { state().entries.none { it.id == id } && !state().busy }
        }
        fun binAction(kind: Int) = FunctionRefAdapter(1, vm, VaultViewModel::class.java, "", "", 0, kind)

        binFromEditor()
        assertEquals(Screen.List, state().screen)
        assertTrue(state().binned.any { it.id == id })
        assertTrue(OpenVault.reopened().deletedEntries().any { it.id == id })

        binAction(4).invoke(id) // Restore
        OpenVault.await(vm) { state().entries.any { it.id == id } && !state().busy }
        assertTrue(state().binned.none { it.id == id })
        assertTrue(OpenVault.reopened().activeEntries().any { it.id == id })

        binFromEditor()
        binAction(5).invoke(id) // Delete permanently
        OpenVault.await(vm) { state().binned.none { it.id == id } && !state().busy }
        assertTrue(state().notice!!.endsWith("deleted permanently"))
        val after = OpenVault.reopened()
        assertTrue(after.activeEntries().none { it.id == id } && after.deletedEntries().none { it.id == id })

        // "Empty bin" with a card in the vault as well: the binned login goes for good, the card stays.
        val card = TypedItem("card-1", ItemKind.Card, "Card", null, null, false, null, 0, 0L, 0L, 0L, null, null, false, 0L, 0xFFFC)
        runBlocking { vm.vaultField.updateTypedItem(null, card) }
        val other = state().entries.first().id
        vm.loadForEdit(other)
        VaultAction(28, vm).a()
        OpenVault.await(vm) { state().binned.any { it.id == other } && !state().busy }
        VaultActionFunction(10, vm).invoke()
        OpenVault.await(vm) { state().notice == "Recycle bin emptied." }
        assertTrue(state().binned.isEmpty())
        val emptied = OpenVault.reopened()
        assertTrue(emptied.deletedEntries().isEmpty() && emptied.activeEntries().none { it.id == other })
        assertEquals(listOf("card-1"), runBlocking { emptied.collectKeys() }.map { it.id })
    }
}
