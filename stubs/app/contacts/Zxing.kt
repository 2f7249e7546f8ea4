// zxing names MultiDelegate's QR decoder copy uses in this package: BitReader = common.BitSource;
// Mode.charCountBits = its count widths for versions 1-9, 10-26 and 27-40 (private there).
package app.contacts

import com.google.zxing.qrcode.decoder.Mode
import com.google.zxing.qrcode.decoder.Version

typealias BitReader = com.google.zxing.common.BitSource

val Mode.charCountBits: IntArray
    get() = intArrayOf(1, 10, 27).map { getCharacterCountBits(Version.getVersionForNumber(it)) }.toIntArray()
