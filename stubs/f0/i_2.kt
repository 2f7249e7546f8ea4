package f0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Arrangement.SpacedAligned (R8 name): every arrangement value of the Java code (all arrangement names), handing on
 * to the real arrangement r; (space, alignment) = Arrangement.spacedBy(space, alignment).
 */
open class i_2(@JvmField val r: Any) : g_2, layout.SpacedArrangement, foundation.Shape {
    constructor(space: Float, alignment: Alignment.Horizontal) : this(Arrangement.spacedBy(space.dp, alignment))

    override val spacing get() = if (r is Arrangement.Horizontal) r.spacing else (r as Arrangement.Vertical).spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(r as Arrangement.Vertical) { arrange(totalSize, sizes, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(r as Arrangement.Horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun equals(other: Any?) = other is i_2 && other.r == r

    override fun hashCode() = r.hashCode()
}
