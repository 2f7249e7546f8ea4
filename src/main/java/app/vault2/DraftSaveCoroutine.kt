package app.vault2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.sync.SyncMode
import credential.util.CredentialHelpers.userErrorMessage
import app.vault.PasswordIssue as HygieneEntry
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Saves a credential record's hygiene edit and refreshes any open copy of
 * that record, with no screen change.
 */
internal class DraftSaveCoroutine(
    private val repository: VaultViewModel,
    private val key: String,
    private val draft: HygieneEntry,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form Java uses, `(viewModel, id, finding, null, 1)`. */
    constructor(repository: VaultViewModel, key: String, draft: HygieneEntry, completion: Continuation<*>?, variant: Int) :
        this(repository, key, draft)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The read and the write both run on the IO dispatcher. `saved` is the record returned by
        // `wrapItem`.
        val saved = try {
            withContext(repository.ioDispatcher) {
                val original = repository.vaultField.getByName(key)
                // Adds `draft.kind` to the record's existing `healthIgnored`, passing both the new
                // copy and the original.
                repository.vaultField.wrapItem(
                    original.copy(
                        healthIgnored = original.healthIgnored + draft.kind,
                    ),
                    original,
                )
            }
        } catch (error: Throwable) {
            // On failure only the error is set, and the early return skips the refresh and the
            // sync.
            repository.uiState.update {
                it.copy(
                    error = userErrorMessage(
                        error,
                        "Could not save that.",
                        "This phone's storage could not be written.",
                    ),
                )
            }
            return
        }
        // Refresh whichever open copy of the record has this id.
        repository.uiState.update {
            // Only an open copy whose id matches `key` takes the saved `healthIgnored`. Other
            // copies, or null, stay as they were.
            it.copy(
                viewingLogin = it.viewingLogin?.takeIf { login -> login.id == key }
                    ?.copy(healthIgnored = saved.healthIgnored) ?: it.viewingLogin,
                editingLogin = it.editingLogin?.takeIf { login -> login.id == key }
                    ?.copy(healthIgnored = saved.healthIgnored) ?: it.editingLogin,
            )
        }
        // Kick a delta sync pass.
        repository.requestSync(SyncMode.Delta)
    }
}
