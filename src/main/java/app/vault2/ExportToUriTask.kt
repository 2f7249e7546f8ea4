package app.vault2

import android.net.Uri
import credential.util.CredentialHelpers.userErrorMessage
import app.vault.BitwardenCsvWriter
import app.vault.ExportData
import app.vault.ItemRef
import app.vault.util.VaultUtils
import app.vault2.VaultTextKt.csvExportMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class ExportToUriTask(
    private val viewModel: VaultViewModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form Java uses (app/autofill/ExportResultHandler), `(viewModel, uri, null)`. */
    constructor(viewModel: VaultViewModel, uri: Uri, completion: Continuation<*>?) : this(viewModel, uri)

    override suspend fun invoke(scope: CoroutineScope) = run()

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
            // Any Throwable, cancellation included, deletes the uri; cancellation is then rethrown with no error shown.
            viewModel.itemRepository.delete(uri)
            while (true) {
                val old = uiState.value
                val error = if (e is CancellationException) null else userErrorMessage(e, "Export failed.", "The file could not be written.")
                if (uiState.compareAndSet(old, old.copy(isExporting = false, userError = error))) break
            }
            if (e is CancellationException) throw e
        }
    }
}

// ---- the CSV export steps ExportToUriTask calls (the rows are
// BitwardenCsvWriter's, the counts ExportData's, the notice VaultTextKt.csvExportMessage's) --------------------

/** How many files the logins in use carry (a CSV has no place for them; the notice counts them). */
internal suspend fun read0PlusLogins(vm: VaultViewModel): Int =
    vm.vaultField.refreshEntries().sumOf { VaultUtils.getFiles(it).size }

/**
 * The CSV text of the vault in use, with its counts: one `login` row per login and one note row per typed item
 * (BitwardenCsvWriter.buildRecord), sorted by BitwardenCsvWriter.rowFormat, under the header
 * BitwardenCsvWriter.columnNames. Passkeys are counted only: a CSV has no place for them.
 */
internal suspend fun syncVaultFromCandidates(vm: VaultViewModel): ExportData {
    val logins = vm.vaultField.refreshEntries().filter { !it.isDeleted }
    val items = vm.vaultField.collectKeys().filter { !it.hasPending() }
    val passkeys = vm.vaultField.loadAllPages().filter { !it.isUsed() }
    @Suppress("UNCHECKED_CAST")
    val labels = BitwardenCsvWriter.fieldMappings as Map<app.vault.ItemKind, Map<String, String>>
    val rows = ArrayList<ItemRef>()
    for (login in logins) {
        val (notes, fields) = BitwardenCsvWriter.buildNotesAndFields(login.notes ?: "", emptyList<Any>(), login.fields ?: emptyList<Any>())
        rows.add(ItemRef(login.displayTitle(), login.id, listOf(login.folder ?: "", if (login.favorite) "1" else "", "login",
            login.displayTitle(), notes as String, fields as String, "0", "", login.url ?: "", login.username ?: "",
            login.password ?: "", login.totpSecret ?: "")))
    }
    for (item in items) {
        val defaults = (labels[item.kind] ?: emptyMap()).mapNotNull { (key, label) ->
            val value = item.values?.get(key) as String?
            if (value.isNullOrEmpty()) null else kotlin.Pair(label, value)
        }
        rows.add(BitwardenCsvWriter.buildRecord(item.id, item.displayTitle(), item.notes ?: "", item.folder ?: "", item.flagged,
            defaults, item.fields ?: emptyList<Any>()))
    }
    rows.sortWith(BitwardenCsvWriter.rowFormat)
    val text = buildString {
        append(BitwardenCsvWriter.columnNames.joinToString(","))
        for (row in rows) {
            append("\n")
            append(row.items.joinToString(",") { BitwardenCsvWriter.escapeCsvValue(it as String) })
        }
        append("\n")
    }
    return ExportData(text, logins.size, items.size, passkeys.size)
}

/** Writes the CSV text of [data] to the document [uri] the user picked. */
internal fun writeExportToUri(vm: VaultViewModel, uri: Uri, data: ExportData) {
    val out = vm.context.contentResolver.openOutputStream(uri, "wt") ?: throw java.io.IOException("no output stream for the chosen file")
    out.use { it.write(data.text.toByteArray(Charsets.UTF_8)) }
}
