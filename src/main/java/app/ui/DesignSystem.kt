package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The filled primary button (ActionButton.GhostButton) for Kotlin callers: full width. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    ActionButton.GhostButton(0, 0, g1.o_2.of(modifier), text, u0.o_2.of(currentComposer), u6.a_2 { onClick() }, enabled, true)
}

/** The outlined neutral button (ActionButton.NeutralButton) for Kotlin callers: full width. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    ActionButton.NeutralButton(0, 0, g1.o_2.of(modifier), text, u0.o_2.of(currentComposer), u6.a_2 { onClick() }, enabled, true)
}

/** ActionButton.SearchField (outlined search field with clear button) for Kotlin callers. */
@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier = Modifier) {
    ActionButton.SearchField(value, u6.c_2 { onValueChange(it as String) }, placeholder, g1.o_2.of(modifier), u0.o_2.of(currentComposer), 0)
}

/** The app palette that AppTheme.colorProvider holds, read by Kotlin code as LocalPriviTraColors.current. */
object LocalPriviTraColors {
    val current: PaletteColors
        @Composable @ReadOnlyComposable
        get() = PaletteColors(AppTheme.colorProvider.current as PriviTraColors)
}

/**
 * PriviTraColors as Compose colours, under the role names Kotlin callers use: rowHover is the hover fill,
 * disabledContent and placeholder the tertiary text colour.
 */
class PaletteColors(val colors: PriviTraColors) {
    val textTertiary: Color get() = color(colors.textTertiary)
    val warning: Color get() = color(colors.warning)
    val warningContainer: Color get() = color(colors.warningContainer)
    val active: Color get() = color(colors.active)
    val hover: Color get() = color(colors.hover)
    val info: Color get() = color(colors.info)
    val rowHover: Color get() = hover
    val disabledContent: Color get() = textTertiary
    val placeholder: Color get() = textTertiary

    private fun color(v: Long) = Color(v.toULong())
}

/** The overflow menu's popup content (ListContent): the groups of items, faded and scaled by progress, at most maxHeight high. */
@Composable
fun MenuPopupContent(
    progress: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    maxHeight: androidx.compose.ui.unit.Dp,
    groups: List<List<MenuItem>>,
    onDismiss: () -> Unit,
) {
    ListContent(a0.d_2(progress), maxHeight.value, groups, u6.a_2 { onDismiss() }).f(u0.o_2.of(currentComposer), 0)
}
