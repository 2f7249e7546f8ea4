/*
 * Runs one of several suspend jobs, chosen by caseIndex. The untyped first, second and third
 * values are cast to whatever each case expects, and enabled serves as a flag. Case 0 ends a press
 * interaction and case 1 runs an upload job and reports to JobScheduler. Cases 2 to 4 call into a
 * VaultViewModel, and any other index sets a state flag at most once. invoke always runs on a copy
 * made by create. A value of the wrong type for its case fails with ClassCastException at the
 * cast.
 */
package app.ralvotro

import android.app.job.JobParameters
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.alerts.AlertFireLambda
import app.contacts2.Ready
import app.crypto.KeyMaterial
import credential.util.CredentialHelpers.userErrorMessage
import app.keys.KeyImportTask
import app.sync.AccountSession
import app.sync.SyncException
import app.sync.SyncHelper
import app.sync.SyncStore
import app.sync.ErrorCodeException
import app.sync.UploadJobTask
import app.sync.unlock
import app.tasks.RecoveryCodeCall
import app.vault.SecretKeyCodec
import app.vault.VaultRepository
import app.vault.util.ByteArrays
import app.recovery.WrappedKey
import app.vault2.VaultTask
import app.vault2.VaultViewModel
import io.privitra.android.sync.FileUploadJob
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SyncContinuation(private val caseIndex: Int, private var first: Any?, private val second: Any?, private val third: Any?, private var enabled: Boolean) : suspend (CoroutineScope) -> Any? {
    /** The decompiled lambda's argument order (first, second, third, flag, continuation, case), as app.vault2.RestoreBackupJob builds case 2. */
    constructor(first: Any?, second: Any?, third: Any?, enabled: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Any?, caseIndex: Int) :
        this(caseIndex, first, second, third, enabled)
    /**
     * create ignores its argument and copies all five fields, so each invocation gets its own
     * instance.
     */
    override suspend fun invoke(d: CoroutineScope): Any? = create(d).invokeSuspend(Unit)
    fun create(value: Any?): SyncContinuation = SyncContinuation(caseIndex, first, second, third, enabled)
    suspend fun invokeSuspend(result: Any?): Any? {
        return when(caseIndex) {
            0 -> clearPending(second as MutableState<PressInteraction.Press?>, enabled, third as MutableInteractionSource?)
            1 -> runUploadJob(first as FileUploadJob, second as JobParameters, third as AccountSession, enabled)
            2 -> unlockRecovery(first as VaultViewModel, second as String, third as String)
            3 -> recoverVault(first as VaultViewModel, second as WrappedKey, third as String)
            4 -> changeRecoveryCode(first as VaultViewModel, second as suspend (VaultRepository) -> Any?, third as (Boolean) -> String)
            else -> showFlag(enabled, second as Ready?, third as (Any?) -> Any?, first as MutableState<Boolean>)
        }
    }
    private suspend fun clearPending(state: MutableState<PressInteraction.Press?>, on: Boolean, derived: MutableInteractionSource?) {
        val value = state.value ?: return
        // on is the tryAwaitRelease result: true emits Release and false emits Cancel, both
        // wrapping the stored Press. With no stored press, nothing is emitted and the state is
        // left as it is.
        val update = if (on) PressInteraction.Release(value) else PressInteraction.Cancel(value)
        derived?.emit(update)
        state.value = null
    }
    private suspend fun runUploadJob(job: FileUploadJob, params: JobParameters, session: AccountSession, force: Boolean) {
        val task = UploadJobTask(session, force, job, params)
        // The hasPendingWork result is passed to jobFinished as its reschedule flag, so true asks
        // JobScheduler to run the job again.
        val ok = SyncHelper.hasPendingWork(task, SyncStore.cache)
        job.jobFinished(params, ok)
    }
    /**
     * The code is handed to unlock as a char array, and enabled is forwarded as its last argument.
     */
    private suspend fun unlockRecovery(model: VaultViewModel, code: String, other: String): Any? = model.syncManager.unlock(model.vaultStore, code.toCharArray(), other, enabled)
    private suspend fun recoverVault(model: VaultViewModel, key: WrappedKey, code: String) {
        val bytes = key.bytes
        val state = model.uiState
        // busy is raised and any previous error cleared before the import starts. On success, busy
        // is lowered in the same update that publishes keyCode.
        state.update { it.copy(busy = true, error = null) }
        try {
            // The import runs on ioDispatcher. A throw from it or from any later step lands in the
            // catch, which wipes the key bytes.
            withContext(model.ioDispatcher) { KeyImportTask(enabled, model, key, 1).invoke(this) }
            model.resetSession()
            val random = SecureRandom()
            // 16 bytes from SecureRandom go into the new KeyMaterial and are also formatted into
            // the keyCode placed in uiState.
            val bs = ByteArray(16)
            random.nextBytes(bs)
            val engine = KeyMaterial(bytes, code.toCharArray(), bs)
            model.keySession = engine
            state.update { it.copy(busy = false, keyCode = SecretKeyCodec.formatSecretKey(bs)) }
        } catch (e: Throwable) {
            // Key bytes are wiped when the recovery fails
            ByteArrays.wipe(bytes)
            VaultViewModel.reportFailure(model, e)
        }
    }
    private suspend fun changeRecoveryCode(model: VaultViewModel, action: suspend (VaultRepository) -> Any?, done: (Boolean) -> String) {
        val dispatcher = model.ioDispatcher
        val state = model.uiState
        state.update { it.copy(busy = true, recoveryCodeError = null) }
        try {
            // The result of RecoveryCodeCall must be a Boolean, or the cast throws into the final
            // catch. changed is later passed to done to build the recoveryCode text.
            val changed = withContext(dispatcher) { RecoveryCodeCall(action, model).invoke(this) } as Boolean
            // Once the change succeeds, any pending exportKey is wiped and then set to null, so
            // the model keeps no copy of it.
            val pending = model.exportKey
            if (pending != null) {
                ByteArrays.wipe(pending)
            }
            model.exportKey = null
            // The Boolean returned by this VaultTask call is stored as recoveryCodeSynced.
            val synced = withContext(dispatcher) { VaultTask(9, model).invoke(this) } as Boolean
            state.update {
                it.copy(
                    busy = false,
                    recoveryCode = done(changed),
                    recoveryCodeShown = true,
                    recoveryCodeSynced = synced,
                    recoveryCodeNotice = null,
                    recoveryCodeSaving = false
                )
            }
        } catch (e: SyncException) {
            // The catches are checked in order: SyncException shows its own message,
            // ErrorCodeException maps its code to fixed text, and Throwable takes the rest. Every
            // branch resets busy.
            state.update { it.copy(busy = false, recoveryCodeError = e.message) }
        } catch (e: ErrorCodeException) {
            // 409: the vault was changed on the server in the meantime
            val message = if (e.code == 409)
                "The recovery code was not changed. The vault changed on your Harborline account just now. Try again."
            else userErrorMessage(e, "The recovery code was not changed.",
                "Harborline could not be reached. Check the connection and try again.")
            state.update { it.copy(busy = false, recoveryCodeError = message) }
        } catch (e: Throwable) {
            // Any other failure, including a failed Boolean cast above, gets its text from
            // userErrorMessage with the two fallback messages.
            val message = userErrorMessage(e, "The recovery code was not changed.",
                "Harborline could not be reached. Check the connection and try again.")
            state.update { it.copy(busy = false, recoveryCodeError = message) }
        }
    }
    private suspend fun showFlag(on: Boolean, ready: Ready?, extra: (Any?) -> Any?, state: MutableState<Boolean>) {
        // The method only proceeds when on is true, the flag is still false and ready is non-null.
        // For example, on=true, flag=false and ready set calls extra and then sets the flag, so
        // later calls return early.
        if (!on || state.value || ready == null) return
        extra(null)
        state.value = true
    }
}
