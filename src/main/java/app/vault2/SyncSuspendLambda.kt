package app.vault2

import kotlin.coroutines.Continuation

/**
 * The work of the held-deletes card (logins missing from this phone that the server still has), in the
 * suspend-lambda form `(kind, null, viewModel)`; app.autofill.VaultAction runs it through
 * [VaultViewModel.openPendingSave], which then empties the held list:
 * kind 2 (restoreHeldDeletes, "Restored") brings each held login back on this phone (out of the recycle bin, a
 * new revision that syncs again); kind 0 (deleteHeldDeletes, "Deleted") removes each for good, so the deletion
 * goes on to the other devices.
 */
class SyncSuspendLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: VaultViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        for (held in viewModel.uiState.value.heldDeletes) {
            val id = held as? String ?: continue
            if (kind == 2) viewModel.restoreHeldLogin(id) else viewModel.purge(id)
        }
    }
}
