package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dimensions (dp) of the overflow-menu popup and the bottom sheets. The menu popup keeps padding inside its frame
 * and edgeMargin from the window edges, and opens anchorGap below (or above) its anchor; a sheet has rounded top
 * corners and leaves sheetTopGap below the status bar.
 */
object DialogSpacing {
    @JvmField val padding = 8f
    @JvmField val anchorGap = 4f
    @JvmField val edgeMargin = 16f
    @JvmField val cornerRadius = 12f
    @JvmField val borderWidth = 1f
    @JvmField val itemSpacing = 0f
    @JvmField val minWidth = 180f
    @JvmField val maxWidth = 300f
    /** Vertical padding of each group of menu items; spacing pads the notice card. */
    @JvmField val SPACING = 8f
    @JvmField val spacing = 16f

    val sheetCornerRadius: Dp = 16.dp
    val sheetTopGap: Dp = 8.dp
}
