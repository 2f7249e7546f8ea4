package app.keys

/**
 * What a re-key with the recovery code takes (app/vault2/PassphraseRekeyTask): [vaultSecret] the recovery code's
 * secret (it opens the vault key), [secretKey] the new Secret Key (null keeps this phone's), [deviceUnlock] the new
 * passphrase this phone opens with from now on.
 */
class RekeyKeys(
    @JvmField val vaultSecret: ByteArray,
    @JvmField val secretKey: ByteArray?,
    @JvmField val deviceUnlock: CharArray,
)
