package app.ralvotro

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

/**
 * The drawing of the text cursor handle (foundation's drawCursorHandle), used by ShadowDefaults.ShadowSpacer: the
 * selection handle shape (a circle with its top-left quarter squared off) in the theme's handle colour, turned 45
 * degrees so that the square corner points up at the cursor.
 */
object AnimatedVisibilityState {
    @JvmField
    val handleDrawer: Modifier = Modifier.composed {
        val handleColor = LocalTextSelectionColors.current.handleColor
        drawWithCache {
            val radius = size.width / 2f
            onDrawWithContent {
                drawContent()
                translate(left = radius) {
                    rotate(degrees = 45f, pivot = Offset.Zero) {
                        drawCircle(handleColor, radius, center = Offset(radius, radius))
                        drawRect(handleColor, topLeft = Offset.Zero, size = Size(radius, radius))
                    }
                }
            }
        }
    }
}
