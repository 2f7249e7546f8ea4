/*
 * Saves a login from the editor, optionally removes the sample logins, then reloads entries and
 * vaults and returns to the list with a message describing what happened. The write and the sample
 * removal run on ioDispatcher. Any exception in the block, including from the refresh or the sync
 * request, is caught by runCatching and becomes a save error with isSaving cleared.
 * SaveLoginAction passes its isNew flag as removeSamples, so only a new login triggers sample
 * removal.
 */
package app.vault2

import app.sync.SyncMode
import app.vault.LoginEntry
import credential.util.CredentialHelpers
import kotlinx.coroutines.flow.update

suspend fun saveLogin(viewModel: VaultViewModel, login: LoginEntry, originalLogin: LoginEntry, removeSamples: Boolean) {
    viewModel.uiState.update { it.copy(isSaving = true, errorMessage = null, confirmDiscard = false) }
    runCatching {
        // True when the save replaced an older password, which then goes to the recycle bin.
        val passwordRecycled = kotlinx.coroutines.withContext(viewModel.ioDispatcher) {
            // The nullable result of upsertLogin is compared with the new password. A null, empty
            // or unchanged value yields false or null, and the "== true" check turns both into
            // false.
            return@withContext viewModel.vaultField.upsertLogin(login, originalLogin)?.let { oldPassword ->
                return@let oldPassword.isNotEmpty() && oldPassword != login.password
            }
        } == true
        val removedSamples = if (removeSamples) {
            kotlinx.coroutines.withContext(viewModel.ioDispatcher) {
                return@withContext viewModel.vaultField.removeSampleLogins()
            }
        } else 0
        val refreshedEntries = viewModel.vaultField.refreshEntries()
        val refreshedVaults = viewModel.vaultField.listVaults()
        // The refreshed copy supplies the title so the message reflects what was stored, falling
        // back to the draft when no entry has that id.
        val savedEntry = refreshedEntries.firstOrNull { entry ->
            return@firstOrNull entry.id == login.id
        }
        val savedTitle = savedEntry?.displayTitle() ?: login.displayTitle()
        val saveMessage = kotlin.run {
            val savedTitleLabel = VaultTextKt.quotedName(savedTitle, "Login")
            // Branch order matters: a recycled password wins over the sample notice, so when both
            // happen the sample count is not shown. With removedSamples 2 and no recycled
            // password, the message ends with "Removed the 2 sample logins."
            return@run when {
                passwordRecycled -> "$savedTitleLabel saved. The old password is in the recycle bin."
                removedSamples > 0 -> {
                    val sampleMessage = if (removedSamples == 1) "Removed the sample login." else "Removed the $removedSamples sample logins."
                    "$savedTitleLabel saved. $sampleMessage"
                }
                else -> "$savedTitleLabel saved"
            }
        }
        viewModel.uiState.update {
            it.copy(
                screen = Screen.List,
                isSaving = false,
                statusMessage = saveMessage,
                didRemoveSampleData = removedSamples > 0,
                entries = refreshedEntries,
                vaults = refreshedVaults,
                searchResults = viewModel.buildSearchResults(refreshedEntries),
                editingLogin = null,
                editingOriginalLogin = null
            )
        }
        viewModel.requestSync(SyncMode.Delta)
    }.getOrElse { error ->
        viewModel.uiState.update { it.copy(isSaving = false, errorMessage = CredentialHelpers.userErrorMessage(error, "Save failed.", "This phone's storage could not be written.")) }
    }
}

// the launch form app.autofill.VaultAction saveEditing uses:
// `SaveLoginAction(viewModel, isNew, draft, original, null)`; a new login also drops the sample logins.
class SaveLoginAction(
    private val viewModel: VaultViewModel,
    private val isNew: Boolean,
    private val draft: LoginEntry,
    private val original: LoginEntry,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveLogin(viewModel, draft, original, isNew)
}
