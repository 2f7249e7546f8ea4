package app.handlers

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.files.FileImportContinuation
import app.vault.ItemField
import app.vault.TypedItem
import app.vault2.ChangePassphraseJob2
import app.vault2.VaultViewModel
import credential.util.CredentialHelpers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Two-argument handlers bound to the vault view model, as app.autofill.UnlockScreenLambda builds them
 * (`PairHandlers(kind, viewModel)`):
 * kind 1 (the list's "passphrase was changed on another device" card): the new passphrase and the Secret Key typed
 * with it ("" when none) open this phone with the server's new wrap ([VaultViewModel.pendingRekey]);
 * kind 2 (a typed item's row): copies one of the item's fields ([VaultViewModel.applyItemField]);
 * kind 3 (LoginFilesActions.onSaveTo): writes the previewed file [p1 = blob id] to the picked document [p2];
 * kind 4 (LoginFilesActions.onRename): renames the file [p1 = blob id] of the login being edited to [p2]; answers
 * whether it took the name (not a blank one), which closes the rename form.
 */
class PairHandlers(private val kind: Int, private val viewModel: VaultViewModel) : u6.e_2 {

    override fun f(p1: Any?, p2: Any?): Any? {
        val vm = viewModel
        when (kind) {
            1 -> {
                val keyring = vm.pendingRekey ?: return Unit
                val passphrase = p1 as String
                val secretKeyText = p2 as String
                vm.viewModelScope.launch { vm.ChangePassphraseJob2(secretKeyText, passphrase, keyring, 1) }
            }
            2 -> vm.applyItemField(p1 as TypedItem, p2 as ItemField)
            3 -> {
                val blobId = p1 as String
                val uri = p2 as Uri
                val preview = vm.uiState.value.filePreview?.takeIf { it.blobId == blobId } ?: return Unit
                vm.viewModelScope.launch {
                    try {
                        withContext(vm.ioDispatcher) {
                            val out = vm.appContext().contentResolver.openOutputStream(uri, "wt")
                                ?: throw java.io.IOException("the chosen file could not be opened")
                            out.use { stream -> preview.file.inputStream().use { it.copyTo(stream) } }
                        }
                        vm.uiState.update { it.copy(notice = preview.name + " saved.") }
                    } catch (e: Exception) {
                        vm.uiState.update {
                            it.copy(error = CredentialHelpers.userErrorMessage(e, "The file was not saved.",
                                "This phone's storage could not be written."))
                        }
                    }
                }
            }
            else -> {
                val blobId = p1 as String
                val newName = p2 as String
                if (newName.isBlank()) return false
                val state = vm.uiState.value
                val loginId = state.editing?.id ?: return false
                val file = state.editingFiles.firstOrNull { it.blobId == blobId } ?: return false
                vm.viewModelScope.launch { FileImportContinuation().renameFile(vm, loginId, file.name, newName) }
                return true
            }
        }
        return Unit
    }
}
