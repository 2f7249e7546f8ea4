package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

/**
 * The popup of a text handle (foundation's HandlePopup): placed at the point offsetSource gives inside the anchor,
 * shifted by alignment (TopCenter puts the handle's top middle on the point); when the point is unknown the last one
 * is kept. The popup neither clips nor takes system gestures.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun anchoredPopup(offsetSource: OffsetSource, alignment: Any, content: Any) {
    val positioner = remember(alignment, offsetSource) { AnchoredPositionProvider(alignment as Alignment, offsetSource) }
    Popup(
        popupPositionProvider = positioner,
        properties = PopupProperties(excludeFromSystemGesture = true, clippingEnabled = false),
        content = content as @Composable () -> kotlin.Unit,
    )
}

/**
 * The touch target around a handle (foundation's CursorHandle with a minimum touch target size): at least the packed
 * DpSize minTouchTargetSize, the handle at its top centre.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun touchTargetBox(minTouchTargetSize: Long, modifier: Modifier, handle: Any) {
    val minWidth = Float.fromBits((minTouchTargetSize ushr 32).toInt()).dp
    val minHeight = Float.fromBits(minTouchTargetSize.toInt()).dp
    Box(
        g1.o_2.real(modifier).requiredSizeIn(minWidth = minWidth, minHeight = minHeight),
        contentAlignment = Alignment.TopCenter,
    ) {
        (handle as @Composable () -> kotlin.Unit)()
    }
}

private class AnchoredPositionProvider(val alignment: Alignment, val offsetSource: OffsetSource) : PopupPositionProvider {
    private var previous = IntOffset.Zero

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val packed = offsetSource.provide()
        val x = Float.fromBits((packed ushr 32).toInt())
        val y = Float.fromBits(packed.toInt())
        if (!x.isNaN() && !y.isNaN()) {
            previous = IntOffset(x.roundToInt(), y.roundToInt())
        }
        val shift = alignment.align(popupContentSize, IntSize.Zero, layoutDirection)
        return anchorBounds.topLeft + previous + shift
    }
}
