@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("r0_2")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.dp

private val HandleWidth = 25.dp
private val HandleHeight = 25.dp

/**
 * A text selection handle (foundation's SelectionHandle): the start or end handle at the point offsetProvider gives,
 * drawn pointing left or right from the text direction and whether the handles have crossed, in a popup; with a
 * minimum touch target size (a packed DpSize, not Unspecified) the handle sits in a row of at least that size,
 * against the side it points from. The node is marked as the handle for semantics.
 */
@Composable
fun d(
    offsetProvider: o_2,
    isStartHandle: Boolean,
    direction: z2.h_2,
    handlesCrossed: Boolean,
    minTouchTargetSize: Long,
    modifier: Modifier,
) {
    val ltr = direction.real == ResolvedTextDirection.Ltr && !handlesCrossed ||
        direction.real == ResolvedTextDirection.Rtl && handlesCrossed
    val isLeft = if (isStartHandle) ltr else !ltr
    val semanticsModifier = g1.o_2.real(modifier).semantics {
        val packed = offsetProvider.provide()
        val x = Float.fromBits((packed ushr 32).toInt())
        val y = Float.fromBits(packed.toInt())
        this[SelectionHandleInfoKey] = SelectionHandleInfo(
            enumValueOf<Handle>(if (isStartHandle) "SelectionStart" else "SelectionEnd"),
            Offset(x, y),
            enumValueOf<SelectionHandleAnchor>(if (isLeft) "Left" else "Right"),
            !x.isNaN() && !y.isNaN(),
        )
    }
    anchoredPopup(offsetProvider, if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft, @Composable {
        if (minTouchTargetSize != 9205357640488583168L) {
            Row(
                horizontalArrangement = if (isLeft) Arrangement.Absolute.Right else Arrangement.Absolute.Left,
                modifier = semanticsModifier.requiredSizeIn(
                    minWidth = Float.fromBits((minTouchTargetSize ushr 32).toInt()).dp,
                    minHeight = Float.fromBits(minTouchTargetSize.toInt()).dp,
                ),
            ) {
                Spacer(Modifier.size(HandleWidth, HandleHeight).selectionHandle(isLeft))
            }
        } else {
            Spacer(semanticsModifier.size(HandleWidth, HandleHeight).selectionHandle(isLeft))
        }
    })
}

/** The selection handle shape (a circle with its top-left quarter squared off), mirrored for a left handle. */
private fun Modifier.selectionHandle(isLeft: Boolean): Modifier = composed {
    val handleColor = LocalTextSelectionColors.current.handleColor
    drawWithCache {
        val radius = size.width / 2f
        onDrawWithContent {
            drawContent()
            scale(if (isLeft) -1f else 1f, 1f) {
                drawCircle(handleColor, radius, center = Offset(radius, radius))
                drawRect(handleColor, topLeft = Offset.Zero, size = Size(radius, radius))
            }
        }
    }
}
