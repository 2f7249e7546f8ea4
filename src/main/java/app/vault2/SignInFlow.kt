package app.vault2

import credential.util.CredentialHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * View-model jobs in the suspend-lambda form `(kind, null, viewModel)`:
 * kind 2 (app.autofill.VaultAction index 0, connectAccount) starts the account sign-in: the OAuth start of
 * [AuthFlowLambda] state 3 runs on the I/O dispatcher and hands the authorize URL to the browser tab (the sign-in
 * completes when the callback comes back); a failure is shown as the error.
 * kind 8 (ItemSyncJob, under withContext) reads every typed item of the store, for the caller to pick one by id.
 */
class SignInFlow(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: VaultViewModel,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 8) {
            return viewModel.vaultField.collectKeys()
        }
        viewModel.uiState.update { it.copy(syncBusy = true, error = null) }
        try {
            @Suppress("UNCHECKED_CAST")
            val start = AuthFlowLambda(3, null, viewModel) as suspend CoroutineScope.() -> Any?
            withContext(viewModel.ioDispatcher, start)
            viewModel.uiState.update { it.copy(syncBusy = false) }
        } catch (e: Exception) {
            viewModel.uiState.update {
                it.copy(syncBusy = false, error = CredentialHelpers.userErrorMessage(e, "Sign-in could not start.",
                    "Check the connection and try again."))
            }
        }
        return Unit
    }
}
