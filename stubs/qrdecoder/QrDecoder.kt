// com.google.zxing.qrcode.decoder names. Mode and Version.ECB are public; DataBlock, DataMask,
// BitMatrixParser and DecodedBitStreamParser are package-private, so these hand on to them by reflection
// (DataBlock is a plain holder).
package qrdecoder

import barcode.FormatError
import bits.CharsetEci
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.BitSource
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

typealias EcBlock = com.google.zxing.qrcode.decoder.Version.ECB
typealias EncodingMode = com.google.zxing.qrcode.decoder.Mode

private const val PKG = "com.google.zxing.qrcode.decoder."

private fun method(type: String, name: String, vararg types: Class<*>): Method =
    Class.forName(PKG + type).getDeclaredMethod(name, *types).also { it.isAccessible = true }

// zxing's FormatException becomes the code's FormatError.
private fun call(m: Method, target: Any?, vararg args: Any?): Any? = try {
    m.invoke(target, *args)
} catch (e: InvocationTargetException) {
    throw if (e.cause is com.google.zxing.FormatException) FormatError.instance() else e.cause!!
}

class DataBlock(val dataCount: Int, val codewords: ByteArray)

object DataMasks {
    private val masks = Class.forName(PKG + "DataMask").enumConstants
    private val isMasked = method("DataMask", "isMasked", Int::class.java, Int::class.java)

    // A number is an R8-unboxed DataMask (app.contacts.EnumOrdinals): its ordinal + 1.
    @JvmStatic
    fun isMasked(mask: Any, i: Int, j: Int): Boolean =
        isMasked.invoke(masks[if (mask is Enum<*>) mask.ordinal else (mask as Number).toInt() - 1], i, j) as Boolean
}

class MatrixParser(val matrix: BitMatrix) {
    class EcBlocks(val ecCodewordsPerBlock: Int, val blocks: Array<EcBlock>)

    class QrVersion(v: com.google.zxing.qrcode.decoder.Version) {
        val number = v.versionNumber
        val totalCodewords = v.totalCodewords
        val alignmentCenters: IntArray = v.alignmentPatternCenters
        val ecBlocks = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.entries
            .map { v.getECBlocksForLevel(it).let { b -> EcBlocks(b.ecCodewordsPerBlock, b.ecBlocks) } }.toTypedArray()
    }

    // ecLevel counts L, M, Q, H from 1.
    class FormatInfo(val ecLevel: Int, val dataMask: Byte)

    private val type = Class.forName(PKG + "BitMatrixParser")
    private val real = type.getDeclaredConstructor(BitMatrix::class.java).let {
        it.isAccessible = true
        /**
         * zxing's constructor throws FormatException for a side under 21 or not 1 mod 4; here
         * every failure it raises becomes FormatError, and unlike call no other cause is rethrown.
         */
        try {
            it.newInstance(matrix)
        } catch (e: InvocationTargetException) {
            throw FormatError.instance()
        }
    }
    var version: QrVersion? = null
    var formatInfo: FormatInfo? = null
    var mirrored = false
        set(value) {
            field = value
            call(method("BitMatrixParser", "setMirror", Boolean::class.java), real, value)
        }

    fun remask() {
        call(method("BitMatrixParser", "remask"), real)
    }

    fun readVersion(): QrVersion = version ?: QrVersion(
        call(method("BitMatrixParser", "readVersion"), real) as com.google.zxing.qrcode.decoder.Version
    ).also { version = it }

    fun readFormatInfo(): FormatInfo = formatInfo ?: call(method("BitMatrixParser", "readFormatInformation"), real)!!.let {
        val level = call(method("FormatInformation", "getErrorCorrectionLevel"), it) as Enum<*>
        FormatInfo(level.ordinal + 1, call(method("FormatInformation", "getDataMask"), it) as Byte)
    }.also { formatInfo = it }
}

object StreamDecoder {
    private val src = BitSource::class.java
    private val sb = StringBuilder::class.java
    private val int = Int::class.java

    @JvmStatic
    fun decodeNumeric(source: BitSource, result: StringBuilder, count: Int) {
        call(method("DecodedBitStreamParser", "decodeNumericSegment", src, sb, int), null, source, result, count)
    }

    @JvmStatic
    fun decodeAlphanumeric(source: BitSource, result: StringBuilder, count: Int, fc1InEffect: Boolean) {
        call(method("DecodedBitStreamParser", "decodeAlphanumericSegment", src, sb, int, Boolean::class.java), null,
            source, result, count, fc1InEffect)
    }

    @JvmStatic
    fun decodeBytes(source: BitSource, result: StringBuilder, count: Int, eci: CharsetEci?, segments: MutableCollection<ByteArray>, hints: Map<*, *>?) {
        call(method("DecodedBitStreamParser", "decodeByteSegment", src, sb, int,
            com.google.zxing.common.CharacterSetECI::class.java, Collection::class.java, Map::class.java), null,
            source, result, count, eci?.eci, segments, hints)
    }

    @JvmStatic
    fun decodeKanji(source: BitSource, result: StringBuilder, count: Int) {
        call(method("DecodedBitStreamParser", "decodeKanjiSegment", src, sb, int), null, source, result, count)
    }

    @JvmStatic
    fun decodeHanzi(source: BitSource, result: StringBuilder, count: Int) {
        call(method("DecodedBitStreamParser", "decodeHanziSegment", src, sb, int), null, source, result, count)
    }
}
