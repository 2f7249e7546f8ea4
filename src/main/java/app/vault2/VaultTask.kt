package app.vault2

import app.sync.SyncSupport
import app.vault.ItemTask
import app.vault.VaultUpdateTask
import kotlinx.coroutines.CoroutineScope

/**
 * The store step app.ralvotro.SyncContinuation case 4 runs on the IO dispatcher after a recovery code was turned
 * on ([kind] 9, the only one built): whether the account has the code. A wrapped recovery still marked pending
 * is uploaded when this phone is signed in: the account's keyring is put again with it (app.vault.ItemTask case
 * 8, against the server's revision) and the mark is cleared. Not signed in, or no keyring on the account yet:
 * false, and the code stays pending for a later sync.
 */
class VaultTask(@Suppress("UNUSED_PARAMETER") kind: Int, private val model: VaultViewModel) {
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): Any? {
        val store = model.vaultField
        val bundle = store.getPrimary()
        val wrapped = bundle.keyring.wrappedRecovery ?: return false
        if (!bundle.recoveryPending) return true
        val session = model.syncManager
        if (!session.hasSession()) return false
        val client = session.openStore(SyncSupport.validateOrigin(session.getBaseUrl())).first
        val remote = client.fetchKeyring() ?: return false
        ItemTask(client, bundle.keyring, remote, wrapped, 8).invoke()
        store.withFileLock { VaultUpdateTask(store, wrapped, false).a() }
        return true
    }
}
