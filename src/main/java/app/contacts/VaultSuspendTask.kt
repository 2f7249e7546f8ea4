package app.contacts

import app.vault2.Screen
import app.vault2.UiState
import app.vault2.VaultViewModel
import credential.util.CredentialHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Two view-model jobs in the suspend-lambda form Java launches (…, null continuation, kind):
 * kind 16, `(viewModel, loginId, null, 16)` (app.autofill.ActionReference kind 4, openEdit), opens the login in
 * the editor; kind 13, `(viewModel, secretKey, snapshot, null, 13)` (app.autofill.VaultActionFunction id 4,
 * createVault, once the emergency kit is saved), creates the vault from the snapshot's passphrase and the
 * prepared Secret Key and opens it.
 */
class VaultSuspendTask private constructor(
    private val viewModel: VaultViewModel,
    private val loginId: String?,
    private val secretKey: ByteArray?,
    private val snapshot: UiState?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: VaultViewModel, loginId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(viewModel, loginId, null, null, kind)

    constructor(viewModel: VaultViewModel, secretKey: ByteArray, snapshot: UiState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(viewModel, null, secretKey, snapshot, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 13) {
            viewModel.loadForEdit(loginId!!)
            return
        }
        val key = secretKey!!
        val passphrase = snapshot!!.passphrase.toCharArray()
        viewModel.uiState.update { it.copy(busy = true, error = null) }
        try {
            withContext(viewModel.ioDispatcher) { viewModel.vaultField.initializeVault(passphrase, key) }
            // The Secret Key now lives in the store; the view model's copy is wiped.
            viewModel.vaultKey?.fill(0)
            viewModel.vaultKey = null
            viewModel.reloadLists()
            viewModel.uiState.update {
                it.copy(screen = Screen.List, busy = false, vaultUnlocked = true, secretKeyVault = true, passphrase = "",
                    passphraseRepeat = "", emergencyKit = null, kitConfirming = false, kitSaved = false, error = null)
            }
        } catch (e: Exception) {
            viewModel.uiState.update {
                it.copy(busy = false, error = CredentialHelpers.userErrorMessage(e, "Could not save that.",
                    "This phone's storage could not be written."))
            }
        } finally {
            passphrase.fill('\u0000')
        }
    }
}
