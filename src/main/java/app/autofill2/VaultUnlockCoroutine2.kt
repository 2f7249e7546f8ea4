/*
 * Runs one of two unlock flows, chosen by caseIndex. Case 0 runs ContextStateJob on the IO
 * dispatcher. On success it calls onSuccess; otherwise it resets the Compose flags and asks for
 * the passphrase. Case 1 unlocks through VaultViewModel and applies any pending rekey. It then
 * closes or commits autofill, moves uiState to the list screen, and requests a delta sync. Each
 * failure becomes an error message in uiState. The constructors decide which fields are filled,
 * and f unpacks the unlock array before starting invoke.
 */
package app.autofill2

import android.content.Context
import android.view.autofill.AutofillManager
import credential.util.CredentialHelpers.userErrorMessage as describeFailure
import app.autofill2.AppUtils.Companion.cancelAutofill
import app.sync.SyncMode
import app.vault.RetryLockedException
import app.vault.ReasonedException
import app.vault.SecretKeyIssue
import app.vault.VaultException
import app.vault2.Screen
import app.vault2.UiState
import app.vault2.VaultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MutableState

/**
 * The fields are nullable because each form fills only its own: case 0 gets the context and the
 * MutableStates, and case 1 gets only useAutofill and the unlock array.
 */
internal class VaultUnlockCoroutine2(

    private val caseIndex: Int, private val context: Context?,
    private val useAutofill: Boolean,
    private val onSuccess: MutableState<() -> Unit>?,
    private val unlockFlag: MutableState<Boolean>?,

    private val showError: MutableState<Boolean>?,
    private val busyFlag: MutableState<Boolean>?,

    private val passphraseErrorFlag: MutableState<String>?,
    private val unlock: Array<Any?>? = null,
) : u6.e_2 {
    // The two shapes the Java callers build (DeviceConfirmCallback: case 0; VaultAction: the unlock, with its view model,
    // state, passphrase and Secret Key); the last argument is the unused continuation. Launched, it runs invoke.
    constructor(context: Context, useAutofill: Boolean, onSuccess: MutableState<() -> Unit>, unlockFlag: MutableState<Boolean>, showError: MutableState<Boolean>, busyFlag: MutableState<Boolean>, passphraseErrorFlag: MutableState<String>, completion: Any?) :
        this(0, context, useAutofill, onSuccess, unlockFlag, showError, busyFlag, passphraseErrorFlag)
    /**
     * The array order (view model, state, passphrase, Secret Key) must match the indices 0 to 3
     * that f reads back.
     */
    constructor(vm: VaultViewModel, useAutofill: Boolean, ui: UiState, passphrase: String, secretKey: String?, completion: Any?) :
        this(1, null, useAutofill, null, null, null, null, null, arrayOf(vm, ui, passphrase, secretKey))
    /**
     * p1 is ignored. For case 0, unlock is null, so all four arguments arrive as null, and that
     * branch never reads them.
     */
    override fun f(p1: Any?, p2: Any?): Any? = (suspend { invoke(unlock?.get(0) as VaultViewModel?, unlock?.get(1) as UiState?, unlock?.get(2) as String?, unlock?.get(3) as String?) })
        .startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)

    internal suspend fun invoke(vm: VaultViewModel?, ui: UiState?, passphrase: String?, secretKey: String?) {
        when (caseIndex) {
            0 -> {
                // The job's result is cast to Boolean, so any other result type throws
                // ClassCastException instead of reaching the success check.
                val ok = withContext(Dispatchers.IO) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> ContextStateJob(context, useAutofill, null, 0).invoke(this, cont) } as Boolean }
                if (ok) {
                    onSuccess!!.value()
                } else {
                    // On failure, the unlock and busy flags are cleared and the error is shown,
                    // and the message steers the user back to the passphrase.
                    unlockFlag!!.value = false
                    showError!!.value = true
                    busyFlag!!.value = false
                    passphraseErrorFlag!!.value =
                        "That did not unlock the vault. Use your passphrase this time."
                }
            }
            else -> {
                vm!!; ui!!; passphrase!! // the unlock's form always carries them (case 0's has none)
                // Setting busy and clearing the previous error before any work means an old
                // message does not stay on screen during this attempt.
                vm.uiState.update { it.copy(busy = true, error = null) }
                try {
                    // pendingRekey is read once, so unlockVault and applyPendingRekey both see the
                    // same value, even if the property changes meanwhile.
                    val pending = vm.pendingRekey
                    val entries = withContext(vm.ioDispatcher) { vm.unlockVault(passphrase, secretKey, pending) }
                    val records = vm.partitionEntries().first
                    // A pending passphrase change is applied right after a successful unlock.
                    var rekeyed = false
                    if (pending != null) {
                        // With no pending rekey, rekeyed stays false, and the new-passphrase
                        // notice below is skipped.
                        rekeyed = withContext(vm.ioDispatcher) { vm.applyPendingRekey(pending) }
                    }
                    if (rekeyed) {
                        vm.onRekeyed()
                    }
                    // With useAutofill the autofill request is cancelled; otherwise the session is
                    // committed, and nothing happens if the AutofillManager service is
                    // unavailable.
                    if (useAutofill) {
                        cancelAutofill(vm.appContext())
                    } else {
                        vm.appContext().getSystemService(AutofillManager::class.java)?.commit()
                    }
                    // One update switches to the list, loads the entries, and blanks the typed
                    // passphrase and Secret Key text. The existing notice is kept unless a rekey
                    // happened.
                    vm.uiState.update { state ->
                        state.copy(
                            screen = Screen.List,
                            busy = false,
                            notice = if (rekeyed) "This phone now opens with the new passphrase." else state.notice,
                            entries = entries,
                            typedItems = records,
                            passphrase = "",
                            secretKeyText = "",
                            revealPassword = false,
                            secretKeyStep = false,
                            syncConnected = vm.syncManager.hasSession(),
                            editing = null,
                            health = vm.healthOf(entries),
                        )
                    }
                    // afterUnlock and the delta sync run only on the success path, after the list
                    // state has been published.
                    vm.afterUnlock()
                    vm.requestSync(SyncMode.Delta)
                } catch (e: RetryLockedException) {
                    // Each failure branch cancels autofill, whatever useAutofill is set to.
                    cancelAutofill(vm.appContext())
                    // Integer division truncates: 2500 ms gives 2 s, and 400 ms gives 0, which is
                    // raised to 1 so the message never says "0s".
                    var seconds = e.retryAfterMillis / 1000
                    if (seconds < 1L) {
                        seconds = 1L
                    }
                    vm.uiState.update {
                        it.copy(busy = false, error = "Too many tries. Wait " + seconds + "s. The store was not wiped.")
                    }
                } catch (e: ReasonedException) {
                    cancelAutofill(vm.appContext())
                    val reason = e.reason
                    // The Secret Key reasons are checked first. Otherwise the wording depends on
                    // whether the vault uses a Secret Key.
                    val message = if (reason == SecretKeyIssue.SecretKeyRequired) {
                        "Enter the Secret Key from your emergency kit."
                    } else if (reason == SecretKeyIssue.MalformedSecretKey) {
                        "That is not in the emergency kit's format. Check each character (0 and O, 1 and I)."
                    } else if (ui.secretKeyVault) {
                        "Wrong passphrase or Secret Key."
                    } else {
                        "Wrong passphrase."
                    }
                    vm.uiState.update { it.copy(busy = false, error = message) }
                } catch (e: VaultException) {
                    cancelAutofill(vm.appContext())
                    // This branch also sets vaultDamaged, along with the message.
                    vm.uiState.update {
                        it.copy(
                            busy = false,
                            error = "This phone's vault file is damaged and cannot be opened. If your Nookbox account has this vault, Settings can restore it from there (Adopt server vault).",
                            vaultDamaged = true,
                        )
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown before any state change, so a cancelled unlock is
                    // not reported as a failure.
                    if (e is kotlin.coroutines.cancellation.CancellationException) throw e
                    cancelAutofill(vm.appContext())
                    vm.uiState.update {
                        it.copy(
                            busy = false,
                            error = describeFailure(e, "Unlock failed.", "This phone's storage could not be written."),
                        )
                    }
                }
            }
        }
    }
}
