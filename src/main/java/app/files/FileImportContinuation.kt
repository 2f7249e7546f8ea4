package app.files

import android.net.Uri
import androidx.compose.foundation.gestures.Orientation as DragAxis
import androidx.compose.ui.platform.ViewConfiguration as DragLimits
import credential.util.CredentialHelpers.userErrorMessage
import androidx.compose.foundation.gestures.awaitEachGesture as eachGesture
import androidx.compose.foundation.gestures.FlingBehavior as FlingSpec
import app.autofill2.AppUtils.Companion.fileRejectionMessage as rejectionMessage
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import app.sync.FileRejectedException
import app.sync.FileRejection
import app.arrays.ByteArrays.wipe
import app.vault.OtpSupport.uniqueName
import app.vault2.VaultViewModel
import app.vault2.VaultTextKt.keepassExportMessage as exportSummary
import app.vault2.VaultTextKt.quotedName as fileLabel
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.recovery.Base64UrlKt
import app.recovery.Dkf1File
import app.recovery.Dkf1Kt
import app.vault.KeePassExporter
import app.vault.LoginEntry
import app.vault.NamedFile
import app.vault.PasskeyEntry
import app.vault.TypedItem
import app.vault.VaultRepository
import app.vault2.FileOperation
import app.vault2.PickedFile
import app.vault2.fileRowsFor
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import android.net.Uri as DocumentUri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.foundation.gestures.awaitFirstDown
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel

internal class FileImportContinuation : suspend (CoroutineScope) -> Unit {

    private var viewModel: VaultViewModel? = null
    /** The picked documents (variant 1) or the export's document (variant 2). */
    private var target: Any? = null
    /** The login the files go to (variant 1) or the export's passphrase (variant 2). */
    private var detail: Any? = null
    private var variant = 0

    constructor()

    /** The launch form Java uses: `(viewModel, uris, loginId, null, 1)` adds files, `(viewModel, uri, passphrase, null, 2)` exports. */
    constructor(viewModel: VaultViewModel, target: Any?, detail: Any?, completion: Continuation<*>?, variant: Int) {
        this.viewModel = viewModel
        this.target = target
        this.detail = detail
        this.variant = variant
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel ?: return
        when (variant) {
            1 -> addFiles(vm, target as List<DocumentUri>, detail as String)
            2 -> exportToUri(vm, target as DocumentUri, detail as CharArray)
        }
    }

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

/*
 * The view-model and store members FileImportContinuation calls (adding files to a login, renaming one,
 * the KeePass export with the files). A login's files are records in its extras JSON (`files`: `enc`
 * "dkf1", `id`, `key`, `sha256`, `size`, `name`, the form AppUtils.parseFileRecord reads); the sealed
 * bytes wait in the account's file outbox (`password-file-outbox/<id>.dkf1`, where the file readers look) for the upload job
 * ([afterFilesAdded] schedules it through FileOperation case 4).
 */

/** How many files one login holds, and the plan's size limit for one file (0: none known). */
class FileLimits(@JvmField val maxFiles: Int, @JvmField val maxBytes: Long)

/** Deletes documents the app created through the storage access framework (FileOperation case 1). */
class Documents(private val operation: FileOperation) {
    fun delete(uri: Uri) {
        operation.invoke(uri)
    }
}

internal val TypedItem.isDeleted: Boolean get() = hasPending()

internal val PasskeyEntry.isDeleted: Boolean get() = isUsed()

internal val VaultViewModel.documents: Documents get() = Documents(FileOperation(e(), 1))

internal suspend fun VaultRepository.loadEntries(): List<LoginEntry> = refreshEntries()

private fun VaultViewModel.uploadDir(): File = File(syncManager.dataDir, "password-file-outbox")

private fun extrasOf(entry: LoginEntry): JSONObject =
    entry.extrasJson?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) } ?: JSONObject()

private fun filesOf(extras: JSONObject): JSONArray = extras.optJSONArray("files") ?: JSONArray()

private fun namesOf(files: JSONArray): List<String> =
    (0 until files.length()).mapNotNull { files.optJSONObject(it)?.optString("name") }

/** [entry] with [extras] as its extras JSON (every other field kept). */
private fun withExtras(entry: LoginEntry, extras: JSONObject): LoginEntry =
    LoginEntry.copy(entry, null, null, null, null, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L,
        extras.toString(), null, false, 0L, 0x1FFFFF and 65536.inv())

private suspend fun VaultViewModel.loginRecord(login: String): LoginEntry =
    vaultField.getRecord(login) ?: throw NoSuchElementException(login)

/** The limits for adding files to [login]: 100 files a login. */
internal suspend fun VaultViewModel.fileLimits(login: String): FileLimits = FileLimits(100, 0L)

/** Name, size and type of a picked document, with the way to open it (FileOperation case 3), once it opened. */
internal fun VaultViewModel.readPickedFile(uri: Uri): PickedFile =
    (FileOperation(e(), 3).invoke(uri) as PickedFile).also { (it.open.invoke() as InputStream).close() }

/** The names of the files on [login]. */
internal suspend fun VaultViewModel.fileNames(login: String): List<String> = namesOf(filesOf(extrasOf(loginRecord(login))))

/**
 * Seals [picked] (dkf1) into the upload folder and adds its record, named [name], to [login]; refused when
 * the login holds [FileLimits.maxFiles], another file has the name, or the file is over the size limit.
 */
internal suspend fun VaultViewModel.storeFile(login: String, name: String, picked: PickedFile, limits: FileLimits) {
    val entry = loginRecord(login)
    val extras = extrasOf(entry)
    val files = filesOf(extras)
    if (files.length() >= limits.maxFiles) throw FileRejectedException(FileRejection.AT_CAP, limits.maxFiles.toLong())
    if (name in namesOf(files)) throw FileRejectedException(FileRejection.DUPLICATE_NAME, 0L)
    if (limits.maxBytes > 0L && picked.size > limits.maxBytes) {
        throw FileRejectedException(FileRejection.TOO_LARGE, limits.maxBytes)
    }
    val dir = uploadDir().apply { mkdirs() }
    val partial = File(dir, UUID.randomUUID().toString() + ".tmp")
    val sealed: Dkf1File = try {
        (picked.open.invoke() as InputStream).use { input -> FileOutputStream(partial).use { Dkf1Kt.encryptStream(input, it) } }
    } catch (e: Exception) {
        partial.delete()
        throw e
    }
    if (!partial.renameTo(File(dir, sealed.blobId + ".dkf1"))) {
        partial.delete()
        throw java.io.IOException("the sealed file could not be kept")
    }
    files.put(
        JSONObject().put("enc", "dkf1").put("id", sealed.blobId).put("key", Base64UrlKt.encode(sealed.key))
            .put("sha256", Base64UrlKt.encode(sealed.hash)).put("size", sealed.size).put("name", name),
    )
    extras.put("files", files)
    vaultField.saveItem(withExtras(entry, extras), entry)
    app.sync.BlobStore.of(syncManager).queue(login, sealed)
}

/** Renames the file [fileName] on [login] to [newName]; refused when another file has that name. */
internal suspend fun VaultViewModel.renameStoredFile(login: String, fileName: String, newName: String) {
    val entry = loginRecord(login)
    val extras = extrasOf(entry)
    val files = filesOf(extras)
    if (newName != fileName && newName in namesOf(files)) throw FileRejectedException(FileRejection.DUPLICATE_NAME, 0L)
    for (i in 0 until files.length()) {
        val record = files.optJSONObject(i) ?: continue
        if (record.optString("name") == fileName) record.put("name", newName)
    }
    extras.put("files", files)
    vaultField.saveItem(withExtras(entry, extras), entry)
}

/** Puts [login] as the store has it now into the open editor (its files changed). */
internal suspend fun VaultViewModel.refreshLogin(login: String) {
    val fresh = try {
        vaultField.getRecord(login)
    } catch (e: Exception) {
        null
    } ?: return
    uiState.value.let { state ->
        if (state.editing?.id == login || state.editingOriginal?.id == login) {
            uiState.value = state.copy(
                editing = state.editing?.let { if (it.id == login) withExtras(it, extrasOf(fresh)) else it },
                editingOriginal = state.editingOriginal?.let { if (it.id == login) fresh else it },
            )
        }
    }
}

/** Schedules the upload job for the files just added (FileOperation case 4, no delay). */
internal fun VaultViewModel.afterFilesAdded() {
    FileOperation(e(), 4).invoke(0L)
}

/** After the files of the login being edited changed: the lists, and the editor's file rows as the store has them. */
internal suspend fun VaultViewModel.refreshSelection() {
    reloadLists()
    val login = uiState.value.editing?.id ?: return
    fileRowsFor(login)?.let { rows -> uiState.update { it.copy(editingFiles = rows) } }
}

internal suspend fun VaultViewModel.loadTypedItems(): List<TypedItem> = vaultField.collectKeys()

internal suspend fun VaultViewModel.loadPasskeys(): List<PasskeyEntry> = vaultField.loadAllPages()

/**
 * Opens the files of [entries] that are on this phone into [into] (by blob id); the number of files that
 * could not be read.
 */
internal fun VaultViewModel.readAttachments(entries: List<LoginEntry>, into: HashMap<String, ByteArray>): Int {
    var unreadable = 0
    for (entry in entries) {
        val files = filesOf(extrasOf(entry))
        for (i in 0 until files.length()) {
            val record = files.optJSONObject(i) ?: continue
            try {
                val id = record.getString("id")
                val sealed = File(uploadDir(), "$id.dkf1")
                val file = Dkf1File(id, Base64UrlKt.decode(record.getString("key")), record.getLong("size"),
                    Base64UrlKt.decode(record.getString("sha256")))
                into[id] = Dkf1Kt.decryptBytes(file, sealed.readBytes())
            } catch (e: Exception) {
                unreadable++
            }
        }
    }
    return unreadable
}

/** Writes the KeePass file of [entries], [typedItems], [passkeys] and the files read into [files] to [uri]. */
internal fun VaultViewModel.writeExport(
    uri: Uri,
    files: HashMap<String, ByteArray>,
    entries: List<LoginEntry>,
    password: CharArray,
    typedItems: List<TypedItem>,
    passkeys: List<PasskeyEntry>,
) {
    val byLogin = HashMap<String, List<NamedFile>>()
    for (entry in entries) {
        val records = filesOf(extrasOf(entry))
        byLogin[entry.id] = (0 until records.length()).mapNotNull { i ->
            val record = records.optJSONObject(i) ?: return@mapNotNull null
            files[record.optString("id")]?.let { NamedFile(record.optString("name"), it) }
        }
    }
    val out = context.contentResolver.openOutputStream(uri, "wt") ?: throw java.io.IOException("the file could not be opened")
    out.use { KeePassExporter.writeDatabase(entries, password, it, typedItems, passkeys, byLogin) }
}

/** What the drag loop reads of its draggable node (the foundation's drag node, internal there): its velocity tracker and where its drag events go. */
class DragNode(@JvmField val tracker: VelocityTracker, @JvmField val events: SendChannel<DragEvent>?)

sealed class DragEvent

/** A drag ended by cancellation rather than by lifting the pointer. */
object DragCancelled : DragEvent()

/** Called with the pointer's position where a drag starts or stops. */
fun interface DragCallback {
    fun onDrag(position: Offset)
}

/**
 * Follows one gesture: waits for a press, starts the drag once the pointer travelled past the touch slop
 * along [axis] ([onStart]), feeds [tracker] while it moves and reports where it stopped ([onStop]); the
 * travel along the axis so far.
 */
internal suspend fun AwaitPointerEventScope.followDrag(
    onStop: DragCallback,
    travel: Float,
    tracker: VelocityTracker,
    axis: DragAxis,
    limits: DragLimits,
    onStart: DragCallback,
    fling: FlingSpec,
): Float {
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.resetTracking()
    tracker.addPosition(down.uptimeMillis, down.position)
    var moved = travel
    var started = false
    var last = down.position
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
        if (change.changedToUpIgnoreConsumed()) break
        val delta = change.positionChange()
        moved += if (axis == DragAxis.Horizontal) delta.x else delta.y
        tracker.addPosition(change.uptimeMillis, change.position)
        last = change.position
        if (!started && kotlin.math.abs(moved - travel) > limits.touchSlop) {
            started = true
            onStart.onDrag(last)
        }
        if (started) change.consume()
    }
    if (started) onStop.onDrag(last)
    return moved
}
