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

// ---- wave G helper 12: the members FileImportCoroutine calls (no file in the tree holds them) ----------------

/** Where a login's sealed (dkf1) files wait for upload: the account's file outbox (as app.files keeps them). */
private fun VaultViewModel.fileOutbox(): File = File(syncManager.dataDir, "password-file-outbox")

/**
 * Opens the file [blobId] of the login being edited (else of the login that names it): the sealed copy on this phone is decrypted into the app's
 * `opened-files` cache (which FileUtils.clearCaches empties). Null, with the error shown, when it cannot be.
 */
suspend fun VaultViewModel.Companion.openAttachment(vm: VaultViewModel, blobId: String): File? = try {
    withContext(vm.ioDispatcher) {
        // The login being edited holds the file; else the login in use that names it.
        val state = vm.uiState.value
        val record = (listOfNotNull(state.editing) + state.entries).asSequence()
            .flatMap { VaultUtils.getFiles(it).asSequence() }
            .firstOrNull { VaultUtils.getItemId(it) == blobId } as org.json.JSONObject?
            ?: throw java.util.NoSuchElementException(blobId)
        val file = app.recovery.Dkf1File(blobId, app.recovery.Base64UrlKt.decode(record.getString("key")),
            record.getLong("size"), app.recovery.Base64UrlKt.decode(record.getString("sha256")))
        val sealed = File(vm.fileOutbox(), "$blobId.dkf1")
        val dir = File(File(vm.context.cacheDir, "opened-files"), blobId).apply { mkdirs() }
        val target = File(dir, app.vault.FileUtils.sanitizeFileName(record.optString("name", "file")))
        java.io.FileInputStream(sealed).use { app.recovery.Dkf1Kt.decryptToFile(file, it, sealed.length(), target) }
        target
    }
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    vm.uiState.update {
        it.copy(busy = false, error = credential.util.CredentialHelpers.userErrorMessage(e, "Could not open that file.",
            "This phone's storage could not be read."))
    }
    null
}

/** The media type the hand-off offers the file under (from its name); the file must be there. */
fun File.saveDownloadedFile(blobId: String): String {
    if (!isFile) throw IOException("file $blobId is not on this phone")
    return app.ui2.VaultScreens.mimeTypeOf(name)
}

/** What the preview shows the file as, from its first bytes: an image kind, PDF, else text. */
fun VaultViewModel.readFileDetails(file: File): FileKind {
    val head = ByteArray(12)
    val n = file.inputStream().use { it.read(head) }
    fun starts(vararg b: Int) = n >= b.size && b.indices.all { head[it] == b[it].toByte() }
    return when {
        starts(0x89, 0x50, 0x4E, 0x47) -> FileKind.PNG
        starts(0xFF, 0xD8, 0xFF) -> FileKind.JPEG
        starts(0x47, 0x49, 0x46, 0x38) -> FileKind.GIF
        starts(0x52, 0x49, 0x46, 0x46) && n >= 12 && String(head, 8, 4, Charsets.US_ASCII) == "WEBP" -> FileKind.WEBP
        starts(0x42, 0x4D) -> FileKind.BMP
        starts(0x25, 0x50, 0x44, 0x46) -> FileKind.PDF
        else -> FileKind.TEXT
    }
}
