package app.vault2

import android.net.Uri
import credential.util.userErrorMessage
import kotlinx.coroutines.withContext

class ExportToUriTask(
    private val viewModel: VaultViewModel,
    private val uri: Uri,
) {
    suspend fun run() {
        val ioDispatcher = viewModel.ioDispatcher
        val uiState = viewModel.uiState
        // compareAndSet fails if another writer changed the state meanwhile, so re-read and retry
        // until it applies.
        while (true) {
            val old = uiState.value
            if (uiState.compareAndSet(old, old.copy(isExporting = true, statusMessage = null, userError = null))) break
        }
        try {
            // These steps run in order; the saved count is read before syncing changes the vault.
            val savedCount = withContext(ioDispatcher) { read0PlusLogins(viewModel) }
            val pendingResult = withContext(ioDispatcher) { syncVaultFromCandidates(viewModel) }
            withContext(ioDispatcher) {
                writeExportToUri(viewModel, uri, pendingResult)
            }
            while (true) {
                val old = uiState.value
                if (uiState.compareAndSet(old, old.copy(isExporting = false, successMessage = csvExportMessage(pendingResult.logins, pendingResult.others, pendingResult.passkeys, savedCount)))) break
            }
        } catch (e: Throwable) {
            // Any Throwable, cancellation included, deletes the uri before the error is shown.
            viewModel.itemRepository.delete(uri)
            while (true) {
                val old = uiState.value
                if (uiState.compareAndSet(old, old.copy(isExporting = false, userError = userErrorMessage(e, "Export failed.", "The file could not be written.")))) break
            }
        }
    }
}
