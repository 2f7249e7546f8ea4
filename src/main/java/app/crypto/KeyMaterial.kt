package app.crypto

/**
 * What a recovery with the emergency kit's code leaves for the session (app.ralvotro.SyncContinuation case 3
 * stores it in VaultViewModel.keySession): the recovery [secret] that opened the vault, the new [passphrase]
 * and the new 16-byte [secretKey] shown to the user as the Secret Key (UiState.keyCode). The arrays are the
 * caller's own, not copies; [wipe] clears them when the session is reset.
 */
class KeyMaterial(val secret: ByteArray, val passphrase: CharArray, val secretKey: ByteArray) {
    fun wipe() {
        secret.fill(0)
        passphrase.fill('\u0000')
        secretKey.fill(0)
    }
}
