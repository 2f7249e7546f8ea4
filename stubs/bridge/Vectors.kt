@file:JvmName("Vectors")

package bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.Dp

/**
 * ImageVector.Builder and PathParser (compose ui-graphics) for Java callers: the builder takes Dp (a value class),
 * so its JVM constructor is mangled. One vector of size x size dp over a viewport x viewport box, one path per
 * SVG path-data string, filled or stroked in black (Icon tints it); caps and joins round when asked.
 */
fun pathVector(name: String, size: Float, viewport: Float, paths: Array<String>, filled: Boolean, strokeWidth: Float, round: Boolean): ImageVector {
    val b = ImageVector.Builder(name, Dp(size), Dp(size), viewport, viewport)
    for (p in paths) {
        val nodes = PathParser().parsePathString(p).toNodes()
        if (filled) {
            b.addPath(nodes, fill = SolidColor(Color.Black))
        } else {
            b.addPath(
                nodes, stroke = SolidColor(Color.Black), strokeLineWidth = strokeWidth,
                strokeLineCap = if (round) StrokeCap.Round else StrokeCap.Butt,
                strokeLineJoin = if (round) StrokeJoin.Round else StrokeJoin.Miter,
            )
        }
    }
    return b.build()
}
