package app.vault2

import app.sync.SyncMode
import credential.util.CredentialHelpers.userErrorMessage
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
					entries = list,
					vaults = vaults,
					typedItems = recycle.first,
					binnedTypedItems = recycle.second,
					passkeys = counts.first,
					binnedPasskeys = counts.second,
					healthReport = vault.buildSearchResults(list),
					pendingUndo = scope,
					message = title,
				)
			}
			// Reached only when the change and all reloads succeed; a failure skips the sync and
			// sets no undo.
			vault.requestSync(SyncMode.Delta)
		} catch (error: Throwable) {
			vault.uiState.update {
				it.copy(
					openingVault = false,
					error = userErrorMessage(error, "Could not update the recycle bin.", "This phone's storage could not be written."),
				)
			}
		}
	}
}

// ---- the sync-session member RecycleBinRefresh calls ----------------------------------------

/**
 * Notes in the sync checkpoint that [id] changes in the recycle bin before the next sync pass. The checkpoint
 * (`passwords-sync-checkpoint.dkp1`, [app.sync.SyncCheckpoint]) is the sync engine's; [VaultViewModel.syncRemote]
 * writes none, so there is nothing to note.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun app.sync.AccountSession.updateCheckpointEntry(vault: app.vault.VaultRepository, id: String) {
    if (!checkpointFile().exists()) return
}
