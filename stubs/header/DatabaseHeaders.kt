// KeePass-format library: DatabaseHeader.Ver3x/Ver4x, KdfParameters.Aes/Argon2 and the Argon2 variants under the
// names AppUtils.readHeader gives them; the KDF parameters and variants hand on to x4.AesKdfParams/x4.h_2/x4.g_2;
// Compression is x4.a_2 (compression flag).
package header

import java.util.UUID
import okio.ByteString

typealias Compression = x4.a_2

class AesKdf(rounds: Long, seed: ByteString) {
    @JvmField val params = x4.AesKdfParams(rounds, seed)

    companion object {
        @JvmField val KDF_UUID: ByteString = uuidBytes("c9d9f39a-628a-4460-bf74-0d08c18a4fea")
    }
}

enum class Argon2Variant(@JvmField val kind: x4.g_2) {
    Argon2d(x4.g_2.Argon2d),
    Argon2id(x4.g_2.Argon2id);

    val uuid: ByteString get() = uuidBytes(kind.a.toString())

    companion object {
        val uuids: Set<ByteString> get() = entries.map { it.uuid }.toSet()
    }
}

class Argon2Kdf(
    variant: Argon2Variant, salt: ByteString, parallelism: Int, memory: Long, iterations: Long,
    version: Int, secretKey: ByteString?, associatedData: ByteString?,
) {
    @JvmField val params = x4.h_2(variant.kind, salt, parallelism, memory, iterations, version, secretKey, associatedData)
}

class DatabaseHeaderV3(
    @JvmField val signature: HeaderSignature, @JvmField val version: c5.p_2, @JvmField val cipherId: UUID,
    @JvmField val compression: Compression, @JvmField val masterSeed: ByteString, @JvmField val encryptionIv: ByteString,
    @JvmField val transformSeed: ByteString, val transformRounds: ULong, @JvmField val innerStreamId: s4.d_2,
    @JvmField val protectedStreamKey: ByteString, @JvmField val streamStartBytes: ByteString,
)

class DatabaseHeaderV4(
    @JvmField val signature: HeaderSignature, @JvmField val version: c5.p_2, @JvmField val cipherId: UUID,
    @JvmField val compression: Compression, @JvmField val masterSeed: ByteString, @JvmField val encryptionIv: ByteString,
    @JvmField val kdfParameters: Any, @JvmField val publicCustomData: Map<String, Any>,
)

private fun uuidBytes(text: String): ByteString {
    val uuid = UUID.fromString(text)
    val buffer = java.nio.ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits)
    return ByteString.of(*buffer.array())
}
