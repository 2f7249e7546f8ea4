/*
 * Deletes the current selection off the main thread, then rebuilds the screen state from fresh
 * vault data and shows a status built from the removed count. The syncing flag is raised before
 * the work and cleared on every exit path. A SyncStoppedException stores its count as
 * rateLimitedUntil, while any other failure shows a user-facing error. DeleteItemsAction wraps the
 * function as a suspend lambda so a caller can launch it with a scope.
 */
package app.vault2

import app.alerts.StringFormat
import app.sync.SyncStoppedException
import credential.util.CredentialHelpers
import kotlinx.coroutines.flow.update
import state.BuilderUtils

suspend fun deleteItemsNow(viewModel: VaultViewModel, removedCount: Int) {
    viewModel.uiState.update { it.copy(syncing = true, errorMessage = null) }
    try {
        // Only the deletion runs on ioDispatcher; the vault list and sync details after it are
        // read in the calling context.
        val refreshedEntries = kotlinx.coroutines.withContext(viewModel.ioDispatcher) { viewModel.deleteSelection(removedCount) }
        val refreshedVaults = viewModel.vaultField.listVaults()
        val configSnapshot = viewModel.hasLocalVault()
        val pendingOps = viewModel.syncManager.pendingOps
        // With removedCount 1 the singular sentence is used; with 3 the text is built from
        // "Removed ", 3 and " items here.", and the bin sentence is appended either way.
        val statusMessage = removedCount.let {
            StringFormat.join(if (it == 1) "Removed 1 item here." else BuilderUtils.concat(
                removedCount, "Removed ", " items here.",
            ), " Logins went to the bin, where Restore brings them back.")
        }
        viewModel.uiState.update {
            it.copy(
                statusMessage = statusMessage,
                entries = refreshedEntries, vaults = refreshedVaults,
                searchResults = viewModel.buildSearchResults(refreshedEntries),
                syncing = false,
                pendingOps = pendingOps, rateLimitedUntil = 0,
                localVaultLocked = configSnapshot
            )
        }
        // The selection is cleared only after the state holds the refreshed entries, so a failure
        // leaves the selection in place.
        viewModel.resetSelection()
        viewModel.refreshLists()
    } catch (error: SyncStoppedException) {
        viewModel.uiState.update { screenState -> screenState.copy(syncing = false, rateLimitedUntil = error.count) }
    } catch (error: Throwable) {
        viewModel.uiState.update { it.copy(syncing = false, errorMessage = CredentialHelpers.userErrorMessage(error, "Sync failed.", "Northbox could not be reached. Check the connection and try again.")) }
    }
}

/** [deleteItemsNow] in the launch form Java uses, `DeleteItemsAction(count, null, viewModel)`. */
class DeleteItemsAction(
    private val removedCount: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val viewModel: VaultViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteItemsNow(viewModel, removedCount)
}
