// KeePass-format library: the outer header reader (reads a field's bytes from the stream and keeps every byte
// read in rawHeader, from which the header hash is taken), and its base64 decoder for key files.
package binary

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class HeaderReader(@JvmField val source: BufferedSource) {
    @JvmField val rawHeader = Buffer()

    fun readBytes(count: Long): ByteString = source.readByteString(count).also { rawHeader.write(it) }
}

fun decodeBase64(text: String): ByteArray = java.util.Base64.getMimeDecoder().decode(text.trim())
