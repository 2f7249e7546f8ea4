package app.vault2

import app.vault.FileKind
import app.vault.util.VaultUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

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
                    /* file = */ downloaded,
                    /* name = */ row.name,
                    /* mediaType = */ mediaType,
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
                filePreview = FilePreview2(key, row.name, details, downloaded),
            )
        }
    }
}

// ---- the members FileImportCoroutine calls ------------------------------------------

/**
 * Opens the file [blobId] of the login being edited (else of the login in use that names it): BackgroundTaskCoroutine
 * case 5 decrypts it into the cache's `opened-files`, from the account's outbox or downloaded from the server. Null,
 * with the error shown, when it cannot be.
 */
suspend fun VaultViewModel.Companion.openAttachment(vm: VaultViewModel, blobId: String): File? = try {
    val state = vm.uiState.value
    val meta = (listOfNotNull(state.editing) + state.entries).asSequence()
        .flatMap { app.vault.OtpSupport.extractFiles(it).asSequence() }
        .firstOrNull { it.optString("id") == blobId } ?: throw java.util.NoSuchElementException(blobId)
    @Suppress("UNCHECKED_CAST")
    val fetch = app.input.BackgroundTaskCoroutine(vm, meta, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
    withContext(vm.ioDispatcher, fetch) as File
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    vm.uiState.update {
        it.copy(busy = false, error = credential.util.CredentialHelpers.userErrorMessage(e, "Could not open that file.",
            "Check the connection and try again."))
    }
    null
}

/** The media type the hand-off offers the file under (from its name); the file must be there. */
fun File.saveDownloadedFile(blobId: String): String {
    if (!isFile) throw IOException("file $blobId is not on this phone")
    return app.ui2.VaultScreens.mimeTypeOf(name)
}

/**
 * What the preview shows the file as ([VaultViewModel.processFile], BackgroundTaskCoroutine case 6: an image kind, PDF or
 * text by its first bytes); a file that is none of these is shown as text.
 */
fun VaultViewModel.readFileDetails(file: File): FileKind = VaultViewModel.processFile(this, file) ?: FileKind.TEXT
