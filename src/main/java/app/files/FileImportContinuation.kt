package app.files

import android.net.Uri
import app.drag.DragAxis
import app.drag.DragLimits
import app.errors.userErrorMessage
import app.gestures.eachGesture
import app.motion.FlingSpec
import app.notices.rejectionMessage
import app.pointer.PointerScope
import app.sync.FileRejectedException
import app.sync.FileRejection
import app.util.wipe
import app.vault.uniqueName
import app.vault2.VaultViewModel
import app.vault2.exportSummary
import app.vault2.fileLabel
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class FileImportContinuation {

    suspend fun CoroutineScope.runDrag(
        node: DragNode,
        pointerScope: PointerScope,
        axis: DragAxis,
        fling: FlingSpec,
        onStart: DragCallback,
        onStop: DragCallback,
        limits: DragLimits,
    ) {
        try {
            val tracker = node.tracker
            var travel = 0f
            pointerScope.eachGesture {
                // Travel is carried from one gesture into the next.
                travel = followDrag(onStop, travel, tracker, axis, limits, onStart, fling)
            }
        } catch (e: CancellationException) {
            // Report the interrupted drag; only rethrow when the surrounding scope was cancelled.
            node.events?.trySend(DragCancelled)
            if (!isActive) throw e
        }
    }

    suspend fun addFiles(vm: VaultViewModel, uris: List<Uri>, login: String) {
        vm.uiState.update { it.copy(busy = true, fileError = null) }
        var added = 0
        var problem: String? = null
        try {
            // Limits are read once and applied to every file in the batch.
            val limits = withContext(vm.io) { vm.fileLimits(login) }
            for (uri in uris) {
                val picked = try {
                    withContext(vm.io) { vm.readPickedFile(uri) }
                } catch (e: Exception) {
                    // Skip the unreadable file and keep trying the rest; only the last problem is
                    // reported.
                    problem = "PriviTra cannot read that file."
                    continue
                }
                // Names are re-read for every file so that names stored earlier in this batch are
                // also avoided by uniqueName.
                val existing = withContext(vm.io) { vm.fileNames(login) }
                val name = uniqueName(picked.name.ifBlank { "file" }, existing)
                try {
                    withContext(vm.io) { vm.storeFile(login, name, picked, limits) }
                    added++
                } catch (e: FileRejectedException) {
                    problem = rejectionMessage(e, fileLabel(name, "File"))
                    // No further file fits once the login is at its cap.
                    if (e.reason == FileRejection.AT_CAP) break
                }
            }
        } catch (t: Throwable) {
            problem = userErrorMessage(t, "PriviTra cannot add the file.", "This phone's storage could not be written.")
        }
        // Runs even after a failure, because files stored before the error are already saved.
        vm.refreshLogin(login)
        val entries = vm.repository.loadEntries()
        vm.uiState.update {
            it.copy(
                busy = false,
                notice = problem ?: if (added > 0) {
                    if (added == 1) "1 file added." else "$added files added."
                } else {
                    null
                },
                noticeIsWarning = problem != null,
                entries = entries,
            )
        }
        if (added > 0) {
            vm.afterFilesAdded()
            vm.refreshSelection()
        }
    }

    suspend fun exportToUri(vm: VaultViewModel, uri: android.net.Uri, password: CharArray) {
        vm.uiState.update { it.copy(busy = true, fileError = null, error = null) }
        try {
            val entries = vm.repository.loadEntries()
            // Deleted items are left out of the export.
            val typedItems = withContext(vm.io) { vm.loadTypedItems() }.filterNot { it.isDeleted }
            val passkeys = withContext(vm.io) { vm.loadPasskeys() }.filterNot { it.isDeleted }
            val attachments = HashMap<String, ByteArray>()
            var unreadable = 0
            // Attachments that cannot be read are counted rather than failing the export, and the
            // notice turns into a warning.
            withContext(vm.io) { unreadable += vm.readAttachments(entries, attachments) }
            withContext(vm.io) { vm.writeExport(uri, attachments, entries, password, typedItems, passkeys) }
            vm.uiState.update {
                it.copy(
                    busy = false,
                    notice = exportSummary(entries.size, typedItems.size + passkeys.size, unreadable),
                    noticeIsWarning = unreadable > 0,
                )
            }
        } catch (t: Throwable) {
            // Drop the partly written target file.
            vm.documents.delete(uri)
            vm.uiState.update {
                it.copy(
                    busy = false,
                    error = userErrorMessage(t, "Export failed.", "The file could not be written."),
                )
            }
        } finally {
            // Runs on success and failure alike, so the password never outlives this call.
            wipe(password)
        }
    }

    suspend fun renameFile(vm: VaultViewModel, login: String, fileName: String, newName: String) {
        try {
            withContext(vm.io) { vm.renameStoredFile(login, fileName, newName) }
            vm.refreshLogin(login)
            vm.uiState.update { it.copy(fileError = null, entries = vm.repository.loadEntries()) }
            vm.refreshSelection()
        } catch (e: FileRejectedException) {
            // Every store rejection on rename is reported as a name clash.
            vm.uiState.update { it.copy(fileError = "Another file on this login has that name.") }
        } catch (t: Throwable) {
            vm.uiState.update {
                it.copy(
                    fileError = userErrorMessage(
                        t,
                        "PriviTra cannot rename the file.",
                        "This phone's storage could not be written.",
                    ),
                )
            }
        }
    }
}
