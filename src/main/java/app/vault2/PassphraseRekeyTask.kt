package app.vault2

import app.crypto.KeyMaterial as RekeyKeys
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** After a passphrase change, loads the entries with the new keys on the background dispatcher,
 *  clears the typed secrets and shows the result; failures go to the view model's error display. */
class PassphraseRekeyTask(
	private val vault: VaultViewModel,
	private val reopen: Boolean,
	private val keys: RekeyKeys,
) {
	suspend operator fun invoke() {
		vault.uiState.update { it.copy(openingVault = true, error = null) }
		try {
			val list = withContext(vault.ioDispatcher) {
				// When reopen is set, refreshAndSync runs instead of only fetching the password
				// list; either runs on the background dispatcher.
				if (reopen) {
					vault.syncManager.refreshAndSync(vault.vault, keys.vaultSecret, keys.secretKey, keys.deviceUnlock)
				} else vault.syncManager.fetchPasswordList(vault.vault, keys.vaultSecret, keys.secretKey, keys.deviceUnlock)
			}
			// Runs only after the list loads; a failed load leaves the buffers uncleared.
			vault.clearPassphraseBuffers()
			vault.updateOrdering(
				list,
				"Vault opened with your new passphrase and Secret Key. Your other devices will ask for both. Your recovery code still works, but it has now been typed: replace it in Settings, Recovery code.",
			)
		} catch (error: Throwable) {
			vault.showErrorFor(error)
		}
	}
}

// ---- what PassphraseRekeyTask calls on the sync session and the view model -------------------

/** The recovery secret of the key material a recovery left (VaultViewModel.keySession, SyncContinuation case 3). */
internal val RekeyKeys.vaultSecret: ByteArray get() = secret

/** The new passphrase this phone opens with from now on. */
internal val RekeyKeys.deviceUnlock: CharArray get() = passphrase

/** Re-keys the store with the recovery code's [vaultSecret] under the new [passphrase] and [secretKey]; the logins in use afterwards. */
suspend fun app.sync.AccountSession.fetchPasswordList(
    vault: app.vault.VaultRepository,
    vaultSecret: ByteArray,
    secretKey: ByteArray?,
    passphrase: CharArray,
): List<app.vault.LoginEntry> = vault.rekeyWithRecoveryCode(vaultSecret, passphrase, secretKey)

/**
 * The same re-key when the vault is to be reopened from the account: the store is re-keyed here. The next sync pass
 * ([VaultViewModel.syncRemote]) finds the new wrap Rewrapped and does not upload it (with no checkpoint it cannot tell
 * which phone rewrapped).
 */
suspend fun app.sync.AccountSession.refreshAndSync(
    vault: app.vault.VaultRepository,
    vaultSecret: ByteArray,
    secretKey: ByteArray?,
    passphrase: CharArray,
): List<app.vault.LoginEntry> = fetchPasswordList(vault, vaultSecret, secretKey, passphrase)

/** Wipes the passphrase the view model held and the typed passphrase and Secret Key fields. */
internal fun VaultViewModel.clearPassphraseBuffers() {
    passphraseChars?.fill('\u0000')
    passphraseChars = null
    uiState.update { it.copy(passphrase = "", passphraseRepeat = "", secretKeyText = "") }
}

/** Shows the vault opened: [list] in use, [text] as the notice; the other lists load after it. */
internal suspend fun VaultViewModel.updateOrdering(list: List<app.vault.LoginEntry>, text: String) {
    uiState.update {
        it.copy(screen = Screen.List, vaultUnlocked = true, busy = false, entries = list, notice = text, recoveringWithCode = false)
    }
    reloadLists()
}

/** Shows why the vault did not open with the recovery code. */
internal fun VaultViewModel.showErrorFor(error: Throwable) = uiState.update {
    it.copy(busy = false, error = credential.util.CredentialHelpers.userErrorMessage(error,
        "The vault did not open with that recovery code.", "This phone's storage could not be read."))
}
