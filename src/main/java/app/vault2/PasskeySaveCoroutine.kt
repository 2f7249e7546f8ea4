/*
 * Saves a passkey edit, given as the labels of the original and the edited entry, through the
 * vault store on the IO dispatcher. It then rebuilds the passkey and typed-item lists and
 * publishes them in one uiState update, with a notice and a move to the passkey screen. A failure
 * at any step leaves an error message instead. Busy is set first and cleared on both paths.
 */
package app.vault2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.sync.SyncMode
import credential.util.CredentialHelpers.userErrorMessage
import app.vault2.VaultTextKt.getDisplayName as displayName
import app.vault2.VaultTextKt.quotedName
import app.vault.PasskeyLabels
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Saves a passkey's edits, then reloads the passkey lists and shows the
 * saved passkey.
 */
internal class PasskeySaveCoroutine(
    private val repository: VaultViewModel,
    private val key: String,
    private val first: PasskeyLabels,
    private val second: PasskeyLabels,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form Java uses, `(viewModel, id, original, edited, null, 2)`, with the passkeys' labels. */
    constructor(repository: VaultViewModel, key: String, first: app.vault.PasskeyEntry, second: app.vault.PasskeyEntry,
        completion: Continuation<*>?, variant: Int) : this(repository, key, first.toLabels(), second.toLabels())

    override suspend fun invoke(scope: CoroutineScope) = run()

    /** Writes both edits through the vault store. */
    suspend fun persist() = repository.vaultField.savePasskey(key, first, second)

    suspend fun run() {
        // The old error is cleared and the menu is closed before the save starts.
        repository.uiState.update { it.copy(busy = true, error = null, passkeyMenuOpen = false) }
        try {
            withContext(repository.ioDispatcher) { persist() }
            // This runs after persist, so the rebuilt lists already hold the saved edit.
            val (relyingPartyPasskeys, typedItems) = VaultViewModel.partitionEntries(repository)
            val replaced = relyingPartyPasskeys.firstOrNull { it.id == key }
            // If the key is not among the passkeys, name is empty and quotedName gets "Passkey" as
            // its second argument.
            val name = replaced?.let(::displayName).orEmpty()
            repository.uiState.update {
                // If the passkey is not found, viewingPasskey keeps its value. Clearing
                // editingPasskey and pendingPasskeyEdit closes the editor.
                it.copy(
                    busy = false,
                    notice = "${quotedName(name, "Passkey")} saved",
                    destination = Screen.Passkey,
                    viewingPasskey = replaced ?: it.viewingPasskey,
                    passkeys = relyingPartyPasskeys,
                    typedItems = typedItems,
                    editingPasskey = null,
                    pendingPasskeyEdit = null,
                )
            }
            // Kick a delta sync pass.
            repository.requestSync(SyncMode.Delta)
        } catch (error: Throwable) {
            // On failure, editingPasskey and the lists are left as they were, and no sync is
            // requested.
            repository.uiState.update {
                it.copy(
                    busy = false,
                    error = userErrorMessage(
                        error,
                        "Save failed.",
                        "This phone's storage could not be written.",
                    ),
                )
            }
        }
    }
}
