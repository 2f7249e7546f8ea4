package app.sync

import app.vault.LoginEntry
import app.vault.VaultRepository

/**
 * The account's vault in place of the local one (app.ralvotro.SyncContinuation case 2, which
 * app.vault2.RestoreBackupJob runs): the relay's keyring and every entry, opened with [passphrase] and
 * [secretKeyText] (VaultRepository.reopenVault). Unless [force], logins only this phone has stop it
 * (UnmovableLoginsException) before anything is replaced. Returns the logins of the new vault.
 */
suspend fun AccountSession.unlock(vault: VaultRepository, passphrase: CharArray, secretKeyText: String, force: Boolean): List<LoginEntry> {
    val base = SyncSupport.validateOrigin(getBaseUrl())
    val client = openStore(base).first
    val remote = client.fetchKeyring() ?: throw SyncException("this account has no vault yet")
    return vault.reopenVault(passphrase, secretKeyText, remote.toRecord(), client.listEntries(), force)
}
