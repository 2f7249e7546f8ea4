@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("UiBridge")

package g1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Calls of mangled ui/unit functions for the Java stubs (value classes pass as Float/Long). */
fun roundToPx(d: Density, dp: Float): Int = with(d) { Dp(dp).roundToPx() }
fun toPx(d: Density, dp: Float): Float = with(d) { Dp(dp).toPx() }
fun spToPx(d: Density, sp: Long): Float = with(d) { TextUnit(sp).toPx() }
fun toDp(d: Density, px: Float): Float = with(d) { px.toDp().value }
fun spToDp(d: Density, sp: Long): Float = with(d) { TextUnit(sp).toDp().value }
fun pxToSp(d: Density, px: Float): Long = with(d) { px.toSp().packedValue }
fun dpToSp(d: Density, dp: Float): Long = with(d) { Dp(dp).toSp().packedValue }

fun constraints(c: Long, which: Int): Int = Constraints(c).let {
    when (which) { 0 -> it.minWidth; 1 -> it.maxWidth; 2 -> it.minHeight; 3 -> it.maxHeight; 4 -> if (it.hasBoundedWidth) 1 else 0; else -> if (it.hasBoundedHeight) 1 else 0 }
}
fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = raw(Constraints(minWidth, maxWidth, minHeight, maxHeight))

fun raw(c: Constraints): Long = c.value

fun raw(c: Any): Long = raw(c as Constraints)

fun measure(m: Measurable, c: Long): Placeable = m.measure(Constraints(c))

/** A real MeasurePolicy over a Java one (d2.f0_2 and the other MeasurePolicy names). */
class JavaMeasurePolicy(val policy: Any) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        d2.f0_2.measure(policy, this, measurables, raw(constraints))

    override fun equals(other: Any?) = other is JavaMeasurePolicy && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

/** Modifier.layout with a Java block taking (scope, measurable, boxed constraints a3.a_2). */
fun layout(m: Modifier, block: Function3<Any, Any, Any, Any>): Modifier =
    m.layout { measurable, c -> block.invoke(d2.h0_2.of(this), d2.e0_2.of(measurable), a3.a_2(raw(c))) as MeasureResult }

fun measure(p: MeasurePolicy, scope: MeasureScope, measurables: List<Any>, c: Long): MeasureResult =
    with(p) { scope.measure(measurables.map { (it as d2.e0_2).m }, Constraints(c)) }

/** A real MultiContentMeasurePolicy over a Java d2.i0_2. */
class JavaMultiContentMeasurePolicy(val policy: d2.i0_2) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult =
        policy.e(d2.h0_2.of(this), measurables.map { d2.e0_2.wrap(it) }, raw(constraints))
}

/** A real 2-D Alignment under every 2-D Alignment name (g1.g_2 ... modifiers.BoxAlignment). */
class AlignmentBox(val a: Alignment) : modifiers.BoxAlignment, Alignment by a {
    override fun equals(other: Any?) = other is AlignmentBox && other.a == a
    override fun hashCode() = a.hashCode()
}

fun textUnit(v: Long): TextUnit = TextUnit(v)
fun fontSize(s: TextStyle): Long = s.fontSize.packedValue
fun lineHeight(s: TextStyle): Long = s.lineHeight.packedValue
fun sp(v: Float): Long = v.sp.packedValue
fun color(v: Long): Color = Color(v.toULong())

/** The TextStyle constructor R8 trimmed to color, fontSize, fontWeight, letterSpacing, lineHeight, platformStyle. */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, lineHeight: Long, platformStyle: PlatformTextStyle?, mask: Int) =
    TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else color(color),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
        lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else TextUnit(lineHeight),
        platformStyle = if (mask and (1 shl 19) != 0) null else platformStyle,
    )

/** TextStyle.copy$default trimmed to color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, platformStyle. */
fun copy(s: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, platformStyle: PlatformTextStyle?, mask: Int) =
    s.copy(
        color = if (mask and 1 != 0) s.color else color(color),
        fontSize = if (mask and 2 != 0) s.fontSize else TextUnit(fontSize),
        fontWeight = if (mask and 4 != 0) s.fontWeight else fontWeight,
        fontFamily = if (mask and 32 != 0) s.fontFamily else fontFamily,
        letterSpacing = if (mask and 128 != 0) s.letterSpacing else TextUnit(letterSpacing),
        lineHeight = if (mask and (1 shl 17) != 0) s.lineHeight else TextUnit(lineHeight),
        platformStyle = if (mask and (1 shl 19) != 0) s.platformStyle else platformStyle,
    )

fun colorString(v: Long): String = color(v).toString()
fun withAlpha(alpha: Float, v: Long): Long = color(v).copy(alpha = alpha).value.toLong()
fun compositeOver(v: Long, background: Long): Long = color(v).compositeOver(color(background)).value.toLong()
fun toArgb(v: Long): Int = color(v).toArgb()
fun argb(v: Long): Long = Color(v).value.toLong()
