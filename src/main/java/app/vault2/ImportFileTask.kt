/*
 * Runs one of two vault file edits as a coroutine body, chosen by kind. Kind 4 seals each file of
 * an import into the account's upload folder, adds a record for it to its login's extras "files"
 * array, saves the login and queues the blob. Any other kind drops the records with a given id
 * from a login. Both paths read and rewrite the extras JSON through extrasOf and withExtras.
 */
package app.vault2

import app.recovery.Base64UrlKt
import app.recovery.Dkf1File
import app.recovery.Dkf1Kt
import app.sync.BlobStore
import app.sync.ImportCounts
import app.vault.ImportResult
import app.vault.LoginEntry
import app.vault.NamedFile
import app.vault.VaultItemDraft
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * The IO blocks of app.alerts.StoreActionCoroutine (run with withContext on the view model's IO dispatcher):
 * kind 4 stores the files a KeePass import carried (each [VaultItemDraft.files] entry on its login) and returns the
 * [ImportCounts]; kind 2 removes the file [first] from the login [second].
 */
class ImportFileTask(
    private val viewModel: VaultViewModel,
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Used where a kind needs only one argument; second stays null.
     */
    constructor(viewModel: VaultViewModel, first: Any?, continuation: Continuation<*>?, kind: Int) :
        this(viewModel, first, null, continuation, kind)

    /**
     * Every kind but 4 is taken as a removal, with first as the file id and second as the login
     * id.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        4 -> storeImportFiles(first as ImportResult)
        else -> removeFile(first as String, second as String)
    }

    private suspend fun storeImportFiles(result: ImportResult): ImportCounts {
        var added = 0
        for (draft in result.files) {
            val item = draft as VaultItemDraft
            // Drafts without files, or whose login is no longer found, are skipped and add nothing
            // to the count.
            if (item.files.isEmpty()) continue
            val entry = viewModel.repository.getRecord(item.loginId) ?: continue
            val extras = extrasOf(entry)
            // New records go after the login's existing ones; a missing array starts empty.
            val files = extras.optJSONArray("files") ?: JSONArray()
            val sealed = ArrayList<Dkf1File>()
            for (file in item.files) {
                val named = file as NamedFile
                val dkf1 = seal(named.bytes)
                sealed.add(dkf1)
                // Each record holds the blob id, the key and hash in base64url, the size and the
                // file name.
                files.put(
                    JSONObject().put("enc", "dkf1").put("id", dkf1.blobId).put("key", Base64UrlKt.encode(dkf1.key))
                        .put("sha256", Base64UrlKt.encode(dkf1.hash)).put("size", dkf1.size).put("name", named.name),
                )
            }
            extras.put("files", files)
            viewModel.repository.saveItem(withExtras(entry, extras), entry)
            val blobs = BlobStore.of(viewModel.syncManager)
            // Blobs are queued only after the login naming them has been saved.
            for (dkf1 in sealed) blobs.queue(item.loginId, dkf1)
            added += sealed.size
        }
        // Only the first count is set: files sealed across all logins, e.g. logins with 2 and 3
        // files give 5.
        return ImportCounts(added, 0, 0L, 0)
    }

    private suspend fun removeFile(fileId: String, login: String) {
        val entry = viewModel.repository.getRecord(login) ?: return
        val extras = extrasOf(entry)
        val files = extras.optJSONArray("files") ?: JSONArray()
        val kept = JSONArray()
        for (i in 0 until files.length()) {
            // Entries that are not objects are dropped too, and every record with a matching id is
            // removed, not just the first.
            val record = files.optJSONObject(i) ?: continue
            if (record.optString("id") != fileId) kept.put(record)
        }
        // The array is kept even when it ends up empty.
        extras.put("files", kept)
        viewModel.repository.saveItem(withExtras(entry, extras), entry)
    }

    /** Seals [bytes] (dkf1) into the account's upload folder under its blob id. */
    private fun seal(bytes: ByteArray): Dkf1File {
        val dir = File(viewModel.syncManager.dataDir, "password-file-outbox").apply { mkdirs() }
        // The random .tmp name means no half-written file carries a blob-id name; if sealing
        // fails, it is deleted and the error rethrown.
        val partial = File(dir, UUID.randomUUID().toString() + ".tmp")
        val sealed = try {
            FileOutputStream(partial).use { Dkf1Kt.encryptStream(ByteArrayInputStream(bytes), it) }
        } catch (e: Exception) {
            partial.delete()
            throw e
        }
        // Renaming to blobId.dkf1 is what files the sealed blob under its id.
        if (!partial.renameTo(File(dir, sealed.blobId + ".dkf1"))) {
            partial.delete()
            throw java.io.IOException("the sealed file could not be kept")
        }
        return sealed
    }

    /**
     * Null or empty extras give an empty object; malformed JSON throws JSONException out of the
     * task.
     */
    private fun extrasOf(entry: LoginEntry): JSONObject =
        entry.extrasJson?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) } ?: JSONObject()

    /** [entry] with [extras] as its extras JSON (every other field kept). */
    private fun withExtras(entry: LoginEntry, extras: JSONObject): LoginEntry =
        LoginEntry.copy(entry, null, null, null, null, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L,
            extras.toString(), null, false, 0L, 0x1FFFFF and 65536.inv())
}
