package app.vault2

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Fetches a file attachment into device storage, then either hands it off
 * or shows a preview of it.
 */
internal class FileImportCoroutine(
    private val repository: VaultViewModel,
    private val key: String,
    private val row: LoginFileRow,
) {
    suspend fun run() {
        repository.uiState.update { it.copy(busy = true) }
        // A null attachment ends the run here, before any hand-off is set.
        val downloaded = VaultViewModel.openAttachment(repository, key) ?: return
        val mediaType = withContext(repository.ioDispatcher) {
            // Saving the file yields the media type stored in the hand-off.
            downloaded.saveDownloadedFile(key)
        }
        repository.uiState.update {
            it.copy(
                busy = false,
                fileHandoff = FileHandoff(
                    file = downloaded,
                    name = row.name,
                    mediaType = mediaType,
                ),
            )
        }
    }

    /**
     * Fetches the attachment the same way as `run`, but reads its details for a preview instead of
     * saving it.
     */
    suspend fun preview() {
        repository.uiState.update { it.copy(busy = true) }
        val downloaded = VaultViewModel.openAttachment(repository, key) ?: return
        val details = withContext(repository.ioDispatcher) {
            repository.readFileDetails(downloaded)
        }
        repository.uiState.update {
            it.copy(
                busy = false,
                filePreview = FilePreview(key, row.name, details, downloaded),
            )
        }
    }
}
