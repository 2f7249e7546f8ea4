package app.keys

import app.recovery.WrappedKey
import app.vault.ReasonedException
import app.vault2.VaultViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The IO step of the recovery with the emergency kit's code, as app.ralvotro.SyncContinuation case 3 runs it on
 * the IO dispatcher (`KeyImportTask(enabled, model, key, 1)`): [key] is the decoded recovery secret
 * ([app.recovery.RecoveryCode.decode]). It must open the store's recovery wrap ("wrapped_recovery") and give the
 * vault key the header names (VaultRepository.unwrapWithSecret, the store member the recovery-code unlock uses);
 * a code that does not open it throws, and the case then wipes the secret and reports the failure. The opened
 * vault key is only checked here and wiped: the new passphrase and Secret Key are held in the view model's
 * keySession ([app.crypto.KeyMaterial]).
 * [enabled] and [kind] are the decompiled lambda's captures (only kind 1 has a caller).
 */
class KeyImportTask(
    @Suppress("unused") private val enabled: Boolean,
    private val model: VaultViewModel,
    private val key: WrappedKey,
    @Suppress("unused") private val kind: Int,
) {
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): Any? {
        val vaultKey = model.vaultField.unwrapWithSecret(null, key.bytes)
            ?: throw ReasonedException("that recovery code does not open this vault", null, 4)
        vaultKey.fill(0)
        return Unit
    }
}
