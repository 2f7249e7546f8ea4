package app.vault2

import app.autofill.ActionReference
import app.autofill.FunctionRefAdapter
import app.autofill.VaultActionFunction
import app.vault.ItemKind
import app.vault.TypedItem
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V7: a new card made in the item editor and saved is stored encrypted and shown on the item screen; an edit is saved over it. */
@RunWith(RobolectricTestRunner::class)
class TypedItemTest {
    @After
    fun close() = OpenVault.close()

    @Test
    fun newCardIsStoredAndShown() {
        val vm = OpenVault.viewModel()
        ActionReference(9, vm).invoke(ItemKind.Card)
        val number = "4111111111111111"
        // The editor's field changes (updateEditingItem): bits 4 and 0x40 cleared take title and values.
        val edit: (TypedItem) -> TypedItem = {
            TypedItem.copy(it, null, "Travel card", null, null, false, mapOf("cardholder_name" to "A. Person", "number" to number),
                0, 0, 0L, 0L, 0L, null, 0L, 0xFFFF and 0x44.inv())
        }
        FunctionRefAdapter(1, vm, VaultViewModel::class.java, "updateEditingItem", "", 0, 11).invoke(edit)
        val state = { vm.uiState.value }
        val id = vm.uiState.value.editingItem!!.id
        VaultActionFunction(20, vm).invoke()
        OpenVault.await(vm) { vm.uiState.value.screen == Screen.Item && !vm.uiState.value.busy }

        assertEquals(null, vm.uiState.value.error)
        assertEquals("Travel card", vm.uiState.value.viewingItem!!.title)
        assertFalse(File(RuntimeEnvironment.getApplication().filesDir, "passwords-store.json").readText().contains(number))
        val stored = runBlocking { OpenVault.reopened().collectKeys() }.single { it.id == id }
        assertEquals(ItemKind.Card, stored.kind)
        assertEquals(number, stored.value("number"))
        assertEquals("A. Person", stored.value("cardholder_name"))

        // Edit on the item screen: the new title is saved over the stored card.
        VaultActionFunction(19, vm).invoke()
        val rename: (TypedItem) -> TypedItem = { TypedItem.copy(it, null, "Work card", null, null, false, null, 0, 0, 0L, 0L, 0L, null, 0L, 0xFFFB) }
        FunctionRefAdapter(1, vm, VaultViewModel::class.java, "updateEditingItem", "", 0, 11).invoke(rename)
        VaultActionFunction(20, vm).invoke()
        OpenVault.await(vm) { state().viewingItem?.title == "Work card" && !state().busy }
        val edited = runBlocking { OpenVault.reopened().collectKeys() }.single { it.id == id }
        assertEquals("Work card", edited.title)
        assertEquals(number, edited.value("number"))
    }
}
