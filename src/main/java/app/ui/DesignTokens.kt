package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** The overflow-menu item under the name the Kotlin menu code gives it. */
typealias MenuItem = MenuItem2

/** IconHelpers.SizedIcon (the 22 dp icon) for Kotlin callers, with the tint given. */
@Composable
fun TintedIcon(icon: vectors.SettingsFlow, contentDescription: String?, modifier: Modifier, tint: Color) {
    IconHelpers.SizedIcon(icon, contentDescription, g1.o_2.of(modifier), tint.value.toLong(), u0.o_2.of(currentComposer), 0, 0)
}

/** The type scale of TypographyDefaults.defaultTypography: body is bodyMedium's font size. */
object TypeScale {
    val body: TextUnit
        get() = TypographyDefaults.defaultTypography.real.bodyMedium.fontSize
}

/** The overflow menu's position provider (PopupPositionProvider: beside the anchor, inside the window margins). */
fun MenuPositionProvider(density: androidx.compose.ui.unit.Density): androidx.compose.ui.window.PopupPositionProvider =
    g1.JavaPopupPositionProvider(PopupPositionProvider(a3.b_2.of(density)))
