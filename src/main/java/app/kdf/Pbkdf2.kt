package app.kdf

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** PBKDF2-HMAC-SHA256 of [passphrase] over [salt]: a 32-byte key. The caller's array is not touched. */
fun pbkdf2(passphrase: CharArray, salt: ByteArray, iterations: Int): ByteArray {
    require(iterations >= 1) { "KDF iterations must be positive" }
    val spec = PBEKeySpec(passphrase, salt, iterations, 256)
    try {
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    } finally {
        spec.clearPassword()
    }
}
