/*
 * Replaces the local vault with a backup from the Quillmere account and reports the outcome in
 * uiState. The restore runs as SyncContinuation mode 2 on ioDispatcher. Only after it succeeds are
 * held keys wiped, the vaults, initialized flag and health report reloaded, and the state moved to
 * the list screen with the passphrase fields blanked. On failure restoring is reset and an error
 * is set.
 */
package app.vault2

import app.ralvotro.SyncContinuation
import app.vault.LoginEntry
import app.vault.TypedItem
import credential.util.CredentialHelpers.userErrorMessage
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
        // The continuation's result is cast to the restored login entries, and its size drives the
        // notice text.
        val result = withContext(ioDispatcher) { SyncContinuation(2, this@RestoreBackupJob, backupId, passphrase, isRecovery).invoke(this) } as List<LoginEntry>
        clearKeys()
        val updated = repo.listVaults()
        val universalDictSize = repo.isInitialized()
        val runReport = buildSearchResults(result)
        // Exactly one entry gets the singular text. Other counts use locale digit grouping, so
        // 1234 shows as 1,234 in English.
        val noticeText = if (result.size == 1) {
            "Restored 1 password from your Quillmere account."
        } else {
            "Restored %,d passwords from your Quillmere account.".format(result.size)
        }
        uiState.update {
            it.copy(
                screen = Screen.List,
                notice = noticeText,
                entries = result,
                vaults = updated,
                isInitialized = universalDictSize,
                health = runReport,
                busy = false,
                adoptWouldDrop = 0,
                passphrase = "",
                secretKeyText = "",
            )
        }
    } catch (e: UnmovableLoginsException) {
        // The number of logins that could not be moved is kept in pendingLossCount next to the
        // exception's message.
        uiState.update {
            it.copy(
                restoring = false,
                error = e.message + " Nothing has been replaced yet.",
                pendingLossCount = e.count,
            )
        }
    } catch (e: Throwable) {
        uiState.update { it.copy(restoring = false, error = userErrorMessage(e, "Adopt failed. Local vault was not replaced.", "Quillmere could not be reached. Check the connection and try again.")) }
    }
}

// ---- the view-model member RestoreBackupJob calls ------------------------------------------

/** Wipes the key material the view model held for the vault that was replaced (a prepared Secret Key, a recovery secret). */
internal fun VaultViewModel.clearKeys() {
    // Each array is filled with zeros before its reference is dropped, so the key bytes no longer
    // sit in it.
    vaultKey?.fill(0)
    vaultKey = null
    exportKey?.fill(0)
    exportKey = null
}
