package vaultscreen

import app.vault2.VaultTextKt
import app.vault2.VaultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * A view-model job in the suspend-lambda form `(kind, null, viewModel)`. Kind 1 (app.vault.ui.VaultActionHandler
 * askCsvExport, with the vault unlocked) counts what a CSV export would hold (the logins and other items in use)
 * and asks the export question with those counts; when the vault locked meanwhile it shows that instead.
 */
class ImportSuspendLambda1(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: VaultViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.vaultField
        try {
            val logins = withContext(viewModel.ioDispatcher) { store.refreshEntries() }.size
            val others = withContext(viewModel.ioDispatcher) { store.collectKeys() }.count { !it.hasPending() }
            viewModel.uiState.update {
                it.copy(csvExportError = null,
                    csvExportAsking = "Export " + VaultTextKt.loginAndItemCountText(logins, others) + " to a CSV file?")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalStateException) {
            viewModel.uiState.update { it.copy(csvExportError = "The vault locked while you were away. Unlock and try again.") }
        }
    }
}
