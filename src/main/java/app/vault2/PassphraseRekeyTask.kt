package app.vault2

import app.keys.RekeyKeys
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
