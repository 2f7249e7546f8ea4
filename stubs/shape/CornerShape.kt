package shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection

/** RoundedCornerShape under its names (k0.d_2 is the last of the chain), drawing as the real one. */
open class CornerShape(ts: CornerSize, te: CornerSize, be: CornerSize, bs: CornerSize) : CornerBasedShape(ts, te, be, bs) {
    private val r = RoundedCornerShape(ts, te, be, bs)

    override fun copy(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) =
        k0.d_2(topStart, topEnd, bottomEnd, bottomStart)

    override fun createOutline(size: Size, topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, layoutDirection: LayoutDirection) =
        r.createOutline(size, topStart, topEnd, bottomEnd, bottomStart, layoutDirection)

    /**
     * Matches only another CornerShape, never a real RoundedCornerShape, whose equals compares
     * corners of any RoundedCornerShape.
     */
    override fun equals(other: Any?) = other is CornerShape && other.r == r

    override fun hashCode() = r.hashCode()
}
