/*
 * Saves an edited item in two ways that share the same refresh. saveItem is the visible save: it
 * shows progress, moves to the item screen and clears the editor. saveItemQuietly writes in the
 * background and swaps in the stored copy only where the editor still refers to the same item.
 * Both write on ioDispatcher, re-partition entries into live and binned lists, and then request a
 * delta sync. SaveItemAction adapts saveItem to a launchable suspend lambda.
 */
package app.vault2

import app.sync.SyncMode
import app.vault.TypedItem
import credential.util.CredentialHelpers
import kotlinx.coroutines.flow.update

suspend fun saveItem(viewModel: VaultViewModel, item: TypedItem, snapshot: VaultUiState) {
    // Clearing confirmDiscard drops any pending discard prompt while the save runs.
    viewModel.uiState.update { it.copy(isSaving = true, errorMessage = null, confirmDiscard = false) }
    try {
        val itemToSave = kotlinx.coroutines.withContext(viewModel.ioDispatcher) {
            return@withContext viewModel.vaultField.upsertItem(item, snapshot)
        }
        val (typedItems, binnedTypedItems) = viewModel.partitionEntries()
        val statusMessage = VaultTextKt.quotedName(itemToSave.displayTitle(), itemToSave.kind.label) + " saved"
        viewModel.uiState.update {
            it.copy(
                screen = Screen.Item, isSaving = false, statusMessage = statusMessage,
                typedItems = typedItems, binnedTypedItems = binnedTypedItems,
                viewedItem = itemToSave,
                editingItem = null,
                editingOriginalItem = null
            )
        }
        // A sync is requested only after the write and the state update succeed; an exception
        // above skips it.
        viewModel.requestSync(SyncMode.Delta)
    } catch (error: Throwable) {
        viewModel.uiState.update { it.copy(isSaving = false, errorMessage = CredentialHelpers.userErrorMessage(error, "Save failed.", "This phone's storage could not be written.")) }
    }
}

suspend fun saveItemQuietly(viewModel: VaultViewModel, item: TypedItem, snapshot: VaultUiState) {
    var itemToSave: TypedItem
    try {
        itemToSave = kotlinx.coroutines.withContext(viewModel.ioDispatcher) {
            return@withContext viewModel.vaultField.updateItem(item, snapshot)
        }
    } catch (error: Throwable) {
        // A failed background save leaves the screen as it is.
        return
    }
    // An editingItem equal to the submitted item means the editor has not changed since this save
    // began, and only then is its id kept as lastSavedId.
    if (viewModel.uiState.value.editingItem == item) {
        viewModel.lastSavedId = item.id
    }
    val (typedItems, binnedTypedItems) = viewModel.partitionEntries()
    viewModel.uiState.update {
        // A later draft is kept as it is, so background saves never overwrite newer edits.
        val newEditingItem = if (it.editingItem == item) itemToSave else it.editingItem
        // The original is matched by id rather than by equality, so it is refreshed even after
        // further edits, while editingItem keeps those edits.
        val newEditingOriginalItem = if (it.editingItem?.id == item.id) itemToSave else it.editingOriginalItem
        it.copy(
            typedItems = typedItems, binnedTypedItems = binnedTypedItems,
            editingItem = newEditingItem,
            editingOriginalItem = newEditingOriginalItem
        )
    }
    viewModel.requestSync(SyncMode.Delta)
}

// the launch form app.autofill.VaultActionFunction (save item) uses:
// `SaveItemAction(viewModel, item, snapshot, null, 0)`.
class SaveItemAction(
    private val viewModel: VaultViewModel,
    private val item: TypedItem,
    private val snapshot: UiState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveItem(viewModel, item, snapshot)
}
