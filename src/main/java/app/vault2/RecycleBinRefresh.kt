package app.vault2

import app.sync.SyncMode
import credential.util.userErrorMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Runs a recycle-bin change, then reloads the entry, bin and passkey lists into the vault state.
 *  Any failure is shown as the state's error message. */
class RecycleBinRefresh(
	private val vault: VaultViewModel,
	private val path: String?,
	private val syncEnabled: Boolean,
	private val block: suspend () -> Unit,
	private val title: String,
	private val scope: BinUndo,
) {
	suspend fun run() {
		// Clears an earlier error so only this run's failure shows.
		vault.uiState.update { it.copy(openingVault = true, error = null) }
		try {
			// The checkpoint is written before the change, only when there is a path and sync is
			// on.
			if (path != null && syncEnabled)
				vault.syncManager.updateCheckpointEntry(vault.vault, path)
			withContext(vault.ioDispatcher) { block() }
			val list = vault.vault.refreshEntries()
			val vaults = vault.vault.listVaults()
			val recycle = vault.partitionEntries()
			val counts = vault.partitionPasskeys()
			// One update, so the lists, the counts and the undo offer appear together.
			vault.uiState.update {
				it.copy(
					openingVault = false,
					vaultEntries = list,
					vaultCount = vaults,
					recycleBinEntries = recycle.first,
					recycleBinPurges = recycle.second,
					passkeyCount = counts.first,
					recycleBinPasskeyCount = counts.second,
					searchResults = vault.buildSearchResults(list),
					pendingUndo = scope,
					undoTitle = title,
				)
			}
			// Reached only when the change and all reloads succeed; a failure skips the sync and
			// sets no undo.
			vault.requestSync(SyncMode.Delta)
		} catch (error: Throwable) {
			vault.uiState.update {
				it.copy(
					openingVault = false,
					error = error.userErrorMessage("Could not update the recycle bin.", "This phone's storage could not be written."),
				)
			}
		}
	}
}
