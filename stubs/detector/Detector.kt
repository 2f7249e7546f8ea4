// com.google.zxing.qrcode.detector names; AlignmentFinder hands on to zxing's package-private
// AlignmentPatternFinder by reflection (its region, candidates, cross check and candidate handling).
package detector

import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.detector.AlignmentPattern

typealias Point = com.google.zxing.ResultPoint
typealias AlignmentMark = AlignmentPattern

class AlignmentFinder(image: BitMatrix, val startX: Int, val startY: Int, val width: Int, val height: Int, moduleSize: Float) {
    private val type = Class.forName("com.google.zxing.qrcode.detector.AlignmentPatternFinder")
    private val real = type.declaredConstructors.first { it.parameterCount == 7 }.let {
        it.isAccessible = true
        // The result point callback is always null here, so zxing's finder never reports the
        // alignment centres it confirms to a callback.
        it.newInstance(image, startX, startY, width, height, moduleSize, null)
    }

    @Suppress("UNCHECKED_CAST")
    val candidates: List<AlignmentPattern> = type.getDeclaredField("possibleCenters").let {
        it.isAccessible = true
        it.get(real) as List<AlignmentPattern>
    }

    fun isCrossMatch(stateCount: IntArray): Boolean =
        call("foundPatternCross", arrayOf(IntArray::class.java), stateCount) as Boolean

    fun handleCandidate(i: Int, j: Int, stateCount: IntArray): AlignmentPattern? =
        call("handlePossibleCenter", arrayOf(IntArray::class.java, Int::class.java, Int::class.java), stateCount, i, j) as AlignmentPattern?

    private fun call(name: String, types: Array<Class<*>>, vararg args: Any): Any? =
        type.getDeclaredMethod(name, *types).let {
            it.isAccessible = true
            it.invoke(real, *args)
        }
}
