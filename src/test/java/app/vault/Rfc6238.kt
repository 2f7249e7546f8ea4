package app.vault

import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** One-time codes as RFC 6238 (HMAC-SHA1, 30 s) makes them from its test secret, to hold the app's codes against. */
object Rfc6238 {
    /** The RFC's test secret "12345678901234567890" in Base32, as an authenticator app's URI carries it. */
    const val SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"

    fun code(epochSeconds: Long, digits: Int = 6): String {
        val hash = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("12345678901234567890".toByteArray(), "HmacSHA1")) }
            .doFinal(ByteBuffer.allocate(8).putLong(epochSeconds / 30).array())
        val binary = ByteBuffer.wrap(hash, hash.last().toInt() and 0x0f, 4).int and 0x7fffffff
        return (binary % Math.pow(10.0, digits.toDouble()).toInt()).toString().padStart(digits, '0')
    }

    init {
        check(code(59, 8) == "94287082" && code(1111111109, 8) == "07081804") // the RFC's appendix B values
    }
}
