package app.tasks

import app.vault.VaultRepository
import app.vault2.VaultViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The recovery-code change as app.ralvotro.SyncContinuation case 4 runs it on the IO dispatcher: [action], the
 * store edit that turns the new code on (app.actions.SaveRecoveryAction kind 1), on [model]'s store. Its answer
 * (whether the code works on any device) is the case's `changed`.
 */
class RecoveryCodeCall(private val action: suspend (VaultRepository) -> Any?, private val model: VaultViewModel) {
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): Any? = action(model.vaultField)
}
