/*
 * Runs one of two suspending actions when invoked with a scope: changing the vault passphrase, or
 * handing the two strings to the account link. The change path marks the UI state busy and rewraps
 * the vault on the IO dispatcher. It then records a status message, bumps the change counter and
 * may request a sync, or maps each failure to a user-facing error. The success path and every
 * catch branch set securityBusy back to false.
 */
package app.vault2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.sync.ErrorCodeException
import app.sync.SyncConflictError
import app.sync.SyncMode
import app.vault.RetryLockedException
import app.vault.ReasonedException as WrongPassphraseException
import credential.util.CredentialHelpers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ChangePassphraseJob(
    private val viewModel: VaultViewModel,
    private val currentPassphrase: String,
    private val newPassphrase: String,
) : suspend (CoroutineScope) -> Unit {
    /** The variant the Java launch form picked: 1 the passphrase change, else the account hand-over. */
    private var variant = 1

    /** The launch form Java uses, `(viewModel, current, new, null, variant)`. */
    constructor(viewModel: VaultViewModel, currentPassphrase: String, newPassphrase: String, completion: Continuation<*>?, variant: Int) :
        this(viewModel, currentPassphrase, newPassphrase) {
        this.variant = variant
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 1 runs the change. Any other value, for example 2, passes the same two strings
        // to submitCredentials instead.
        if (variant == 1) changePassphrase() else submitCredentials()
    }

    suspend fun changePassphrase() {
        // Clearing securityError first keeps a stale message from an earlier attempt from showing
        // while this one runs.
        viewModel._uiState.update { state ->
            state.copy(
                securityBusy = true,
                securityError = null,
            )
        }
        try {
            // The result tells whether a sync session exists.
            val changed = withContext(viewModel.ioDispatcher) {
                // Each passphrase is handed over as a new char array built from its string.
                // hasSession is read only after the commit returns, so a throw here skips it and
                // lands in a catch branch.
                viewModel.syncManager.unlockSaveCommitted(
                    vault = viewModel.vaultField,
                    oldPassphrase = currentPassphrase.toCharArray(),
                    newPassphrase = newPassphrase.toCharArray(),
                )
                viewModel.syncManager.hasSession()
            }
            viewModel._uiState.update {
                it.copy(
                    securityBusy = false,
                    settingsStatus = if (changed) {
                        "Passphrase changed. Your other devices will ask for the new one."
                    } else {
                        "Passphrase changed. It opens this phone from now on."
                    },
                    passphraseChangeSynced = changed,
                    passphraseChanges = it.passphraseChanges + 1,
                )
            }
            // The delta sync is requested after the state update and only when a session exists,
            // so a phone without a session makes no sync call.
            if (changed) viewModel.requestSync(SyncMode.Delta)
        } catch (err: RetryLockedException) {
            // Integer division truncates and the floor of 1 avoids showing "Wait 0s". 400 ms gives
            // 0, which is raised to 1, while 2500 ms gives 2.
            val seconds = (err.retryAfterMillis / 1000).coerceAtLeast(1L)
            viewModel._uiState.update {
                it.copy(
                    securityBusy = false,
                    securityError = "Too many tries. Wait ${seconds}s.",
                )
            }
        } catch (err: WrongPassphraseException) {
            viewModel._uiState.update {
                it.copy(
                    securityBusy = false,
                    securityError = "That is not the current passphrase.",
                )
            }
        } catch (err: SyncConflictError) {
            viewModel._uiState.update {
                it.copy(
                    securityBusy = false,
                    securityError = err.message,
                )
            }
        } catch (err: ErrorCodeException) {
            // Code 409 gets its own retry message. Every other code goes to the shared helper with
            // the same two fallback strings as the Throwable branch.
            val message = if (err.code == 409) {
                "The passphrase was not changed. The vault changed on your PriviTra account just now. Try again."
            } else {
                CredentialHelpers.userErrorMessage(
                    err,
                    "The passphrase was not changed.",
                    "PriviTra could not be reached. Check the connection and try again.",
                )
            }
            viewModel._uiState.update {
                it.copy(
                    securityBusy = false,
                    securityError = message,
                )
            }
        } catch (err: Throwable) {
            viewModel._uiState.update {
                it.copy(
                    securityBusy = false,
                    securityError = CredentialHelpers.userErrorMessage(
                        err,
                        "The passphrase was not changed.",
                        "PriviTra could not be reached. Check the connection and try again.",
                    ),
                )
            }
        }
    }

    suspend fun submitCredentials() {
        // The strings are passed positionally in the order current, then new. This path leaves the
        // UI state untouched.
        viewModel.syncManager.accountLink.submit(viewModel.vaultField, currentPassphrase, newPassphrase)
    }

}
