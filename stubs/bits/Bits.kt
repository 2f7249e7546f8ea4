// com.google.zxing.common names: BitMatrix, DecoderResult, and CharacterSetECI by value.
package bits

import com.google.zxing.FormatException
import com.google.zxing.common.CharacterSetECI

typealias BitGrid = com.google.zxing.common.BitMatrix
typealias DecodeResult = com.google.zxing.common.DecoderResult

class CharsetEci(val eci: CharacterSetECI) {
    companion object {
        /**
         * Values outside 0..899 give null from this map, where zxing's getCharacterSetECIByValue
         * throws FormatException.
         */
        @JvmField
        val byValue: Map<Int, CharsetEci> = (0 until 900).mapNotNull { v ->
            try {
                CharacterSetECI.getCharacterSetECIByValue(v)?.let { v to CharsetEci(it) }
            } catch (e: FormatException) {
                null
            }
        }.toMap()
    }
}
