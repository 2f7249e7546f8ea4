package app.vault2

import app.session.SessionRecord
import app.session.StoredSession
import app.vault.VaultCauseException
import java.util.Base64

/**
 * The blocks app.alerts.SuspendTask's session check runs on the IO dispatcher (called as (scope, continuation)):
 * [kind] 2 loads the stored session from the store header, 1 the open vault's record, 0 its key (Base64).
 */
class VaultLoadTask(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val viewModel: VaultViewModel) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val repository = viewModel.repository
        return when (kind) {
            2 -> repository.readHeader()?.let { header ->
                StoredSession(header.dekId, if (header.recoveryPending) header.wrappedRecovery else null)
            }
            1 -> try {
                if (!repository.isInitialized()) null else SessionRecord(repository.storeFile().lastModified(), "", null)
            } catch (e: Exception) {
                throw VaultCauseException(e.message, e)
            }
            else -> Base64.getEncoder().encodeToString(repository.requireKey())
        }
    }
}
