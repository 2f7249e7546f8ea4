package vaultscreen

import app.vault2.VaultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * A view-model job in the suspend-lambda form `(kind, null, viewModel)`. Kind 13 (app.vault.ui.VaultActionHandler
 * id 16, refreshRecoveryCode) reads the store file's header and shows whether a recovery code is on (the header
 * holds "wrapped_recovery").
 */
class VaultTaskLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: VaultViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val header = withContext(viewModel.ioDispatcher) { viewModel.vaultField.readHeader() }
        viewModel.uiState.update { it.copy(recoveryCodeOn = header?.wrappedRecovery != null) }
    }
}
