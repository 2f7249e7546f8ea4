package app.vault2

import android.net.Uri
import app.ralvotro.ImportCoroutine
import app.vault.ScopedAction
import credential.util.CredentialHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import refs.Holder
import vault.VaultTransfer

/**
 * The CSV-import jobs of Settings in the suspend-lambda form Java launches (…, null continuation, kind):
 * kind 3, `(viewModel, uri, null, 3)` (app.vault.CallbackRouter case 17, inspectImportFile), reads the chosen file
 * (ImportCoroutine case 4) into a preview and holds its logins, or, for a KeePass database, hands it to the KeePass panel; kind 2, `(viewModel, logins, preview, null, 2)`
 * (VaultActionHandler importCsv), writes the held logins into the vault and offers to delete the file; kind 1,
 * `(viewModel, uri, imported, null, 1)` (VaultActionHandler deleteImportedCsv), deletes the imported file.
 */
class ImportSuspendLambda2 private constructor(
    private val viewModel: VaultViewModel,
    private val uri: Uri?,
    private val logins: List<*>?,
    private val preview: FilePreview?,
    private val imported: ImportedResult?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: VaultViewModel, uri: Uri, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(viewModel, uri, null, null, null, kind)

    constructor(viewModel: VaultViewModel, logins: List<*>, preview: FilePreview,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(viewModel, null, logins, preview, null, kind)

    constructor(viewModel: VaultViewModel, uri: Uri, imported: ImportedResult,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(viewModel, uri, null, null, imported, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val delete = DeleteDocumentTask(viewModel, uri, null, 1) as suspend (CoroutineScope) -> Any?
                val deleted = withContext(viewModel.ioDispatcher) { delete(this) } as Boolean
                if (deleted) viewModel.pendingUri = null
                viewModel.uiState.update {
                    it.copy(csvImport = ImportedResult.withFile(imported, if (deleted) ProposalState.Deleted else ProposalState.Refused))
                }
            }
            2 -> try {
                val result = withContext(viewModel.ioDispatcher) {
                    viewModel.vaultField.readEntries(logins!!, System.currentTimeMillis())
                }
                viewModel.pendingEntries = null
                viewModel.reloadLists()
                // ScopedAction case 15 turns the result into the offer to delete the imported file.
                viewModel.uiState.update { (ScopedAction(result, 15, preview).invoke(it) as UiState).copy(busy = false) }
            } catch (e: Exception) {
                viewModel.uiState.update {
                    it.copy(busy = false, csvImport = preview, error = CredentialHelpers.userErrorMessage(e,
                        "Could not save that.", "This phone's storage could not be written."))
                }
            }
            else -> {
                val held = Holder()
                val outcome = try {
                    @Suppress("UNCHECKED_CAST")
                    val read = ImportCoroutine(VaultTransfer(viewModel.context, null, null), uri, held, null, 4)
                        as suspend (CoroutineScope) -> Any?
                    withContext(viewModel.ioDispatcher) { read(this) }
                } catch (e: Exception) {
                    Problem((e.message ?: e.javaClass.simpleName) + " Nothing was imported.")
                }
                // Only a preview holds logins to import; the file stays pending for the later delete offer.
                if (outcome is FilePreview) {
                    viewModel.pendingEntries = held.value as List<*>?
                    viewModel.pendingUri = uri
                }
                // No outcome: the reader saw a KeePass database, which the KeePass panel opens with its passphrase.
                viewModel.uiState.update { it.copy(csvImport = outcome as CsvImportState?, keePassPick = if (outcome == null) uri else null) }
            }
        }
    }
}
