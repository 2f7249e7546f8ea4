package app.actions

import app.vault.LoginEntry
import app.vault.PasskeyEntry
import app.vault.TypedItem
import app.vault.VaultRepository
import app.vault.VaultUpdateTask
import app.vault2.VaultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * One store edit of the vault screens, run by [VaultViewModel.launchVaultEdit]; [kind] picks it:
 * 1 turns the recovery code on with [target], the recovery key's bytes, and answers whether the code works on
 * any device (the phone is signed in to the account); 2, 3 and 4 flip the favourite mark of the login, typed
 * item or passkey [target]. The Java callers use the suspend-lambda form (…, continuation, kind); the
 * continuation is always null.
 */
class SaveRecoveryAction(
    private val viewModel: VaultViewModel,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (VaultRepository) -> Any? {

    /** Kind 4's argument order (ViewModelTask, ActionReference): the passkey comes first. */
    constructor(passkey: PasskeyEntry, viewModel: VaultViewModel, continuation: Continuation<*>?, kind: Int) :
        this(viewModel, passkey, continuation, kind)

    override suspend fun invoke(store: VaultRepository): Any? {
        return when (kind) {
            1 -> {
                // The vault key sealed with the recovery key is stored as "wrapped_recovery", marked pending
                // until the next sync uploads it.
                val wrapped = store.sign0(target as ByteArray)
                withContext(viewModel.ioDispatcher) { store.withFileLock { VaultUpdateTask(store, wrapped, true).a() } }
                viewModel.uiState.update { it.copy(recoveryCodeOn = true, recoveryCodeDraft = null) }
                viewModel.uiState.value.syncConnected
            }
            2 -> {
                val e = target as LoginEntry
                store.saveItem(LoginEntry(e.id, e.title, e.username, e.password, e.url, e.notes, e.totpSecret, e.folder,
                    !e.favorite, e.healthIgnored, e.androidApps, e.rev, e.pushedRev, e.updatedAtEpochMs, e.createdAtEpochMs,
                    e.deletedAtEpochMs, e.extrasJson, e.fields, e.fieldsLocked, e.droppedBySync, e.seq), e)
                viewModel.reloadLists()
            }
            3 -> {
                val item = target as TypedItem
                // Mask 0xFFDF keeps every value but flagged.
                store.updateTypedItem(item, TypedItem.copy(item, null, null, null, null, !item.flagged, null, 0, 0, 0L, 0L,
                    0L, null, 0L, 0xFFDF))
                viewModel.reloadLists()
            }
            else -> {
                val passkey = target as PasskeyEntry
                // Keep 0xBF740 keeps every value (and the private key) but favorite.
                store.savePasskey(PasskeyEntry.copy(passkey, null, null, null, !passkey.favorite, null, 0, 0, 0L, 0L, 0L,
                    0L, 0xBF740))
                viewModel.reloadLists()
            }
        }
    }
}
