/*
 * Changes the vault's passphrase, and with a non-blank current passphrase its Secret Key too,
 * through the repository's unlock2, and reports the result in uiState. Variant 1 sets busy, runs
 * variant 0 on ioDispatcher, then on success drops the held rekey, writes a notice and requests a
 * delta sync. Each failure type gets its own passphraseError. Any variant other than 0 or 2 takes
 * this UI path.
 */
package app.vault2

import app.sync.SyncKeyring
import app.sync.SyncMode
import app.vault.RetryLockedException as LockoutException
import app.vault.SecretKeyCodec
import app.vault.SecretKeyIssue
import app.vault.ReasonedException as VaultException
import credential.util.CredentialHelpers.userErrorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Variants 0 and 2 only call the repository; variant 1 drives the UI state around variant 0.
internal suspend fun VaultViewModel.ChangePassphraseJob2(
    currentPassphrase: String,
    previousPassphrase: String,
    newSecretKey: SyncKeyring,
    variant: Int,
): Any? {
    if (variant == 2) {
        return vaultField.unlock2(previousPassphrase, newSecretKey, currentPassphrase.toCharArray())
    } else if (variant == 0) {
        vaultField.unlock2(previousPassphrase, newSecretKey, currentPassphrase.toCharArray())
        return Unit
    } else {
        // Sets busy and clears any earlier error before the work starts, so a stale message does
        // not show while it runs.
        uiState.update { it.copy(busy = true, passphraseError = null) }
        try {
            // If variant 0 throws, control goes to the catches below and none of the success
            // updates run.
            withContext(ioDispatcher) { ChangePassphraseJob2(previousPassphrase, currentPassphrase, newSecretKey, 0) }
            clearPendingError()
            uiState.update {
                // A blank currentPassphrase picks the shorter notice, leaves emergencyKitPending
                // false and keeps the old pendingSecretKey. Otherwise pendingSecretKey is the
                // repository's secretKey formatted for display, or null while the repository is in
                // a transaction.
                it.copy(
                    busy = false,
                    notice = if (!currentPassphrase.isBlank()) "This phone now opens with the new passphrase and Secret Key. Keep the new emergency kit; the old one no longer works." else "This phone now opens with the new passphrase.",
                    emergencyKitPending = !currentPassphrase.isBlank(),
                    pendingSecretKey = if (!currentPassphrase.isBlank()) vaultField.takeUnless { repo -> repo.inTransaction }?.secretKey?.let { key -> SecretKeyCodec.formatSecretKey(key) } else it.pendingSecretKey,
                )
            }
            requestSync(SyncMode.Delta)
        } catch (e: LockoutException) {
            // Rounds down to whole seconds with a floor of 1: 2500 ms gives 2s, and 400 ms gives
            // 0, which is raised to 1s.
            val seconds = maxOf(1L, e.retryAfterMillis / 1000)
            uiState.update { it.copy(busy = false, passphraseError = "Too many tries. Wait ${seconds}s.") }
        } catch (e: VaultException) {
            val error = if (e.reason == SecretKeyIssue.MalformedSecretKey) {
                "That Secret Key is not in the emergency kit's format. Check each character (0 and O, 1 and I)."
            } else if (currentPassphrase.isBlank()) {
                "That is not the new passphrase. If the Secret Key was replaced too, enter the new one as well."
            } else {
                "That passphrase and Secret Key do not open the vault."
            }
            uiState.update { it.copy(busy = false, passphraseError = error) }
        } catch (e: CancellationException) {
            // Rethrown so the Throwable catch below does not turn coroutine cancellation into an
            // error message.
            throw e
        } catch (e: Throwable) {
            uiState.update { it.copy(busy = false, passphraseError = userErrorMessage(e, "The new passphrase was not taken.", "This phone's storage could not be written.")) }
        }
        return Unit
    }
}

// ---- the view-model member ChangePassphraseJob2 calls ---------------------------------------

/** The new passphrase (and Secret Key) from another device is taken: the held keyring and its notice go. */
internal fun VaultViewModel.clearPendingError() {
    // The held keyring is already null by the time onRekeyed runs.
    pendingRekey = null
    onRekeyed()
}
