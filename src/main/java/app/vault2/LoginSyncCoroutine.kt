/*
 * Deletes one login and brings the screen state up to date. loginSync marks the delete as running
 * and removes the credential on the view model's IO dispatcher. It then reloads entries and vaults
 * and writes them into uiState with an undo record, leaving the editor for the list when the
 * delete came from there. Last, it asks for a delta sync. Any throw instead clears the running
 * flag and sets a user-facing error.
 */
package app.vault2

import credential.util.CredentialHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.invoke
import app.sync.SyncMode
import app.vault2.VaultTextKt.quotedName as titleOrDefault

/**
 * Deletes a login, reloads entries and vaults and offers an undo; on failure shows
 * the error instead.
 */
suspend fun CoroutineScope.loginSync(viewModel: VaultViewModel, vaultId: String, fromEdit: Boolean) {
    val io = viewModel.ioDispatcher
    // Clearing error here keeps a message from an earlier failed delete from showing while this
    // one runs.
    viewModel.uiState.update { it.copy(deleteInProgress = true, error = null) }
    try {
        // Only the delete itself moves to the IO dispatcher; the reloads below run on the caller's
        // context.
        io { viewModel.credentials.deleteCredential(vaultId) }
        val entries = viewModel.credentials.refreshEntries()
        val vaults = viewModel.credentials.listVaults()
        // This lookup runs after the delete, so it may find no vault with this id; then an empty
        // string goes to titleOrDefault, with "Login" as the fallback argument.
        val remaining = vaults.firstOrNull { it.id == vaultId }
        val undoTitle = titleOrDefault(remaining?.displayTitle() ?: "", "Login")
        viewModel.uiState.update {
            val undo = BinUndo(
                CredentialType.Login,
                vaultId,
                undoTitle,
            )
            // A delete from the editor also returns to the list and drops the open entry and its
            // draft.
            if (fromEdit) {
                it.copy(
                    destination = Screen.List,
                    deleteInProgress = false,
                    lastDeletedTitle = undoTitle,
                    pendingBinUndo = undo,
                    entries = entries,
                    vaults = vaults,
                    editingEntry = null,
                    editDraft = null,
                    watchtower = viewModel.countPending(entries),
                )
            } else {
                it.copy(
                    deleteInProgress = false,
                    lastDeletedTitle = undoTitle,
                    pendingBinUndo = undo,
                    entries = entries,
                    vaults = vaults,
                    watchtower = viewModel.countPending(entries),
                )
            }
        }
        // This call sits inside the try, so if it throws, the error branch runs after the success
        // state was already written.
        viewModel.scheduleSync(SyncMode.Delta)
    } catch (e: Throwable) {
        viewModel.uiState.update {
            it.copy(
                deleteInProgress = false,
                error = CredentialHelpers.userErrorMessage(e, "Delete failed.", "This phone's storage could not be written."),
            )
        }
    }
}

// the launch form the Java callers use (app.autofill.ActionReference binLogin, VaultAction
// deleteEditing): `LoginSyncCoroutine(viewModel, id, null, variant)`, variant 1 from the editor.
class LoginSyncCoroutine(
    private val viewModel: VaultViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only variant 1 counts as a delete from the editor; any other value takes the list path.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.loginSync(viewModel, id, variant == 1)
}
