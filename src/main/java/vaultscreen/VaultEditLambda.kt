package vaultscreen

import app.vault.VaultRepository
import app.vault.VaultUpdateTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A store edit in the suspend-lambda form `(kind, null)` that VaultViewModel.launchVaultEdit runs on the store.
 * Kind 1 (app.vault.ui.VaultActionHandler id 22, removeRecoveryCode) drops the recovery copy of the vault key
 * ("wrapped_recovery", and its pending-upload mark) from the store file; its result, false, feeds the notice.
 */
class VaultEditLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (VaultRepository) -> Any? {

    override suspend fun invoke(store: VaultRepository): Any? {
        // A null scheme name removes "wrapped_recovery"; a cleared flag removes "recovery_pending".
        withContext(Dispatchers.IO) { store.withFileLock { VaultUpdateTask(store, null, false).a() } }
        return false
    }
}
