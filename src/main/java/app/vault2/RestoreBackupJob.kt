package app.vault2

import app.ralvotro.SyncContinuation
import app.vault.TypedItem
import app.vault.UnmovableLoginsException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun VaultViewModel.RestoreBackupJob(backupId: String, passphrase: String, isRecovery: Boolean) {
    val repo = vaultField
    uiState.update {
        it.copy(
            restoring = true,
            error = null,
        )
    }
    try {
        val result = withContext(ioDispatcher, SyncContinuation(this, backupId, passphrase, isRecovery, null, 2)) as List<TypedItem>
        // Keys are cleared only after the restore returns; a failed restore skips this line.
        clearKeys()
        val updated = repo.listVaults() as List<TypedItem>
        val universalDictSize = repo.isInitialized
        val runReport = buildSearchResults(result)
        // The count uses grouping separators, so 1234 items reads "Restored 1,234 passwords" in an
        // English locale.
        val noticeText = if (result.size == 1) {
            "Restored 1 password from your Quillmere account."
        } else {
            "Restored %,d passwords from your Quillmere account.".format(result.size)
        }
        uiState.update {
            it.copy(
                destination = Screen.List,
                notice = noticeText,
                items = result,
                vaults = updated,
                isInitialized = universalDictSize,
                syncReport = runReport,
                restoring = false,
                pendingLossCount = 0,
                passphrase = "",
                secretKeyInput = "",
            )
        }
    } catch (e: UnmovableLoginsException) {
        uiState.update {
            it.copy(
                restoring = false,
                error = e.message + " Nothing has been replaced yet.",
                pendingLossCount = e.count,
            )
        }
    } catch (e: Throwable) {
        // Every outcome clears restoring, so the spinner cannot stay up after a failure.
        uiState.update { it.copy(restoring = false, error = userErrorMessage(e, "Adopt failed. Local vault was not replaced.", "Quillmere could not be reached. Check the connection and try again.")) }
    }
}
