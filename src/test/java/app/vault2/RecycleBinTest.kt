package app.vault2

import app.autofill.FunctionRefAdapter
import app.autofill.VaultAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** V8: a login moved to the recycle bin from the editor shows in the bin, comes back with Restore, and "Delete permanently" removes it. */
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
    }
}
