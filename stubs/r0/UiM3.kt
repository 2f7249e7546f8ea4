@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("UiM3")

package r0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.Typography
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Kotlin side of the material3 stubs: the ColorScheme colours in field order, constructors with value-class parameters. */
fun colors(s: ColorScheme): LongArray = LongArray(36) { i -> when (i) {
    0 -> s.primary
    1 -> s.onPrimary
    2 -> s.primaryContainer
    3 -> s.onPrimaryContainer
    4 -> s.inversePrimary
    5 -> s.secondary
    6 -> s.onSecondary
    7 -> s.secondaryContainer
    8 -> s.onSecondaryContainer
    9 -> s.tertiary
    10 -> s.onTertiary
    11 -> s.tertiaryContainer
    12 -> s.onTertiaryContainer
    13 -> s.background
    14 -> s.onBackground
    15 -> s.surface
    16 -> s.onSurface
    17 -> s.surfaceVariant
    18 -> s.onSurfaceVariant
    19 -> s.surfaceTint
    20 -> s.inverseSurface
    21 -> s.inverseOnSurface
    22 -> s.error
    23 -> s.onError
    24 -> s.errorContainer
    25 -> s.onErrorContainer
    26 -> s.outline
    27 -> s.outlineVariant
    28 -> s.scrim
    29 -> s.surfaceBright
    30 -> s.surfaceDim
    31 -> s.surfaceContainer
    32 -> s.surfaceContainerHigh
    33 -> s.surfaceContainerHighest
    34 -> s.surfaceContainerLow
    else -> s.surfaceContainerLowest
}.value.toLong() }

fun colorScheme(c: LongArray): ColorScheme = ColorScheme(Color(c[0].toULong()), Color(c[1].toULong()), Color(c[2].toULong()), Color(c[3].toULong()), Color(c[4].toULong()), Color(c[5].toULong()), Color(c[6].toULong()), Color(c[7].toULong()), Color(c[8].toULong()), Color(c[9].toULong()), Color(c[10].toULong()), Color(c[11].toULong()), Color(c[12].toULong()), Color(c[13].toULong()), Color(c[14].toULong()), Color(c[15].toULong()), Color(c[16].toULong()), Color(c[17].toULong()), Color(c[18].toULong()), Color(c[19].toULong()), Color(c[20].toULong()), Color(c[21].toULong()), Color(c[22].toULong()), Color(c[23].toULong()), Color(c[24].toULong()), Color(c[25].toULong()), Color(c[26].toULong()), Color(c[27].toULong()), Color(c[28].toULong()), Color(c[29].toULong()), Color(c[30].toULong()), Color(c[31].toULong()), Color(c[32].toULong()), Color(c[33].toULong()), Color(c[34].toULong()), Color(c[35].toULong()))

fun styles(t: Typography): Array<TextStyle> = arrayOf(t.displayLarge, t.displayMedium, t.displaySmall, t.headlineLarge,
    t.headlineMedium, t.headlineSmall, t.titleLarge, t.titleMedium, t.titleSmall, t.bodyLarge, t.bodyMedium, t.bodySmall,
    t.labelLarge, t.labelMedium, t.labelSmall)

/**
 * Unlike the library constructor, a null entry takes that slot's style from a default
 * Typography(), so callers can set only some of the fifteen.
 */
fun typography(s: Array<TextStyle?>): Typography = Typography().let { d ->
    Typography(s[0] ?: d.displayLarge, s[1] ?: d.displayMedium, s[2] ?: d.displaySmall, s[3] ?: d.headlineLarge,
        s[4] ?: d.headlineMedium, s[5] ?: d.headlineSmall, s[6] ?: d.titleLarge, s[7] ?: d.titleMedium, s[8] ?: d.titleSmall,
        s[9] ?: d.bodyLarge, s[10] ?: d.bodyMedium, s[11] ?: d.bodySmall, s[12] ?: d.labelLarge, s[13] ?: d.labelMedium,
        s[14] ?: d.labelSmall)
}

fun textFieldColors(c: LongArray, selection: TextSelectionColors): TextFieldColors = c.map { Color(it.toULong()) }.let {
    TextFieldColors(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], it[9], selection, it[10], it[11], it[12],
        it[13], it[14], it[15], it[16], it[17], it[18], it[19], it[20], it[21], it[22], it[23], it[24], it[25], it[26], it[27],
        it[28], it[29], it[30], it[31], it[32], it[33], it[34], it[35], it[36], it[37], it[38], it[39], it[40], it[41])
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun topAppBarColors(c: r0.i5_2): TopAppBarColors =
    TopAppBarColors(Color(c.a.toULong()), Color(c.b.toULong()), Color(c.c.toULong()), Color(c.d.toULong()), Color(c.e.toULong()))

fun textAlign(v: Int): Any = androidx.compose.ui.text.style.TextAlign(v)

fun darkScheme(): ColorScheme = androidx.compose.material3.darkColorScheme()

fun colorValue(c: Any?): Long = (c as Color).value.toLong()

fun provideContentColor(c: Long): ProvidedValue<Color> = LocalContentColor provides Color(c.toULong())

fun switchColors(c: LongArray): SwitchColors = c.map { Color(it.toULong()) }.let {
    SwitchColors(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], it[9], it[10], it[11], it[12], it[13], it[14], it[15])
}
