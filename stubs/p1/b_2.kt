// CanvasDrawScope (R8 name) as the copied owner code reads it: d = its draw parameters (a density, b layout
// direction, c canvas, d packed size), handed on to the real scope's drawContext.
package p1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

class b_2 {
    @JvmField val s = CanvasDrawScope()
    @JvmField val d = Params(s)

    class Params(private val s: CanvasDrawScope) {
        var a: a3.b_2
            get() = a3.b_2.of(s.drawContext.density)
            set(value) { s.drawContext.density = value.d }
        var b: a3.k_2
            get() = a3.k_2(s.drawContext.layoutDirection)
            set(value) { s.drawContext.layoutDirection = value.d }
        var c: n1.s_2
            get() = n1.s_2.of(s.drawContext)
            set(value) { s.drawContext.canvas = value.c }
        var d: Long
            get() = s.drawContext.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }
            set(value) { s.drawContext.size = Size(Float.fromBits((value shr 32).toInt()), Float.fromBits(value.toInt())) }
    }
}
