@file:JvmName("Foundation")
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)

package bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

// Facade of the foundation functions whose JVM names are mangled (Dp, Color, Role arguments): dp values come as floats.

fun padding(m: Modifier, s: Float, t: Float, e: Float, b: Float) = m.padding(s.dp, t.dp, e.dp, b.dp)

fun height(m: Modifier, h: Float) = m.height(h.dp)

fun width(m: Modifier, w: Float) = m.width(w.dp)

fun size(m: Modifier, s: Float) = m.size(s.dp)

fun size(m: Modifier, w: Float, h: Float) = m.size(w.dp, h.dp)

fun heightIn(m: Modifier, min: Float, max: Float) = m.heightIn(min.dp, max.dp)

fun widthIn(m: Modifier, min: Float, max: Float) = m.widthIn(min.dp, max.dp)

fun background(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)

fun clickable(m: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit) =
    m.clickable(enabled, label, role(role), onClick)

/** A role under its names (the real Role or semantics.InteractionSource). */
fun role(r: Any?) = r as? Role ?: (r as? semantics.InteractionSource)?.role

/**
 * Unlike Compose's combinedClickable, an extension on a given modifier, this always starts from
 * the empty Modifier.
 */
fun combinedClickable(onLongClick: () -> Unit, onClick: () -> Unit) =
    Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

fun selectable(m: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: () -> Unit) =
    m.selectable(selected, enabled, role(role), onClick)

fun border(width: Float, color: Long) = BorderStroke(width.dp, Color(color.toULong()))

fun rounded(r: Float) = RoundedCornerShape(r.dp)

fun spacedBy(s: Float) = Arrangement.spacedBy(s.dp)

fun paddingValues(s: Float, t: Float, e: Float, b: Float) = PaddingValues(s.dp, t.dp, e.dp, b.dp)

/** KeyboardOptions from R8's (value, $default mask): value is the keyboard type (bit 2 clear) or the IME action (bit 3 clear). */
fun keyboardOptions(value: Int, mask: Int) = KeyboardOptions(
    if (mask and 1 == 0) KeyboardCapitalization.None else KeyboardCapitalization.Unspecified,
    if (mask and 2 == 0) false else null,
    if (mask and 4 == 0) KeyboardType.run { listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }[value]
    else KeyboardType.Unspecified,
    if (mask and 12 == 4) ImeAction.run { listOf(None, Default, Go, Search, Send, Previous, Next, Done) }[value] else ImeAction.Unspecified)

/**
 * A side is taken whole once any of its bits is set, so sides = 8 gives all of Start (9); sides =
 * 0 makes reduce throw on the empty list, where Compose's only gives empty insets.
 */
fun only(insets: WindowInsets, sides: Int) = insets.only(
    listOf(WindowInsetsSides.Start, WindowInsetsSides.End, WindowInsetsSides.Top, WindowInsetsSides.Bottom)
        .filterIndexed { i, _ -> sides and intArrayOf(9, 6, 16, 32)[i] != 0 }
        .reduce { a, b -> a + b })

/** A scope or PaddingValues real Compose hands to a Java lambda, under the names the Java code casts to. */
fun scope(o: Any?): Any? = when (o) {
    is f0.n1_2, is f0.x_2, is f0.e0_2, is f0.e1_2, is g0.c_2, is g0.ListScope, is layout.BoxWithConstraintsScope -> o
    is FlowRowScope -> foundation.FlowRowScope.I(o)
    is RowScope -> f0.n1_2(o)
    is ColumnScope -> f0.x_2.I(o)
    is BoxScope -> f0.e0_2(o)
    is PaddingValues -> f0.e1_2(o)
    is LazyItemScope -> g0.c_2.I(o)
    is LazyListScope -> g0.ListScope.I(o)
    else -> o
}

// The body of collectIsFocusedAsState's effect (the real lambda class is package-private).
suspend fun collectFocused(source: InteractionSource, state: MutableState<Boolean>) {
    val focuses = mutableListOf<FocusInteraction.Focus>()
    source.interactions.collect {
        if (it is FocusInteraction.Focus) focuses.add(it) else if (it is FocusInteraction.Unfocus) focuses.remove(it.focus)
        state.value = focuses.isNotEmpty()
    }
}
