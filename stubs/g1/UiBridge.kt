@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("UiBridge")

package g1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.luminance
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
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates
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
    // Only measure is handed to the Java policy. Intrinsic width and height queries fall to
    // MeasurePolicy's own default methods, which work the sizes out by calling measure.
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
    /**
     * As with JavaMeasurePolicy, only measure is handed on. MultiContentMeasurePolicy's default
     * methods answer the intrinsic size queries.
     */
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

fun politeLiveRegion(): Any = androidx.compose.ui.semantics.LiveRegionMode.Polite
fun role(i: Int): Any = when (i) {
    0 -> androidx.compose.ui.semantics.Role.Button; 1 -> androidx.compose.ui.semantics.Role.Checkbox
    2 -> androidx.compose.ui.semantics.Role.Switch; 3 -> androidx.compose.ui.semantics.Role.RadioButton
    4 -> androidx.compose.ui.semantics.Role.Tab; 5 -> androidx.compose.ui.semantics.Role.Image
    else -> androidx.compose.ui.semantics.Role.DropdownList
}

fun size(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue
fun offset(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
fun size(v: Long, which: Int): Float = androidx.compose.ui.geometry.Size(v).let { when (which) { 0 -> it.width; 1 -> it.height; else -> it.minDimension } }
fun offset(v: Long, which: Int): Float = androidx.compose.ui.geometry.Offset(v).let { if (which == 0) it.x else it.y }
fun unitValue(v: Long): Float = TextUnit(v).value
fun unitType(v: Long): Long = TextUnit(v).rawType
fun pack(value: Float, type: Long): Long = androidx.compose.ui.unit.pack(type, value).packedValue
fun checkArithmetic(v: Long) = androidx.compose.ui.unit.checkArithmetic(TextUnit(v))
fun solidColor(v: Long): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.SolidColor(color(v))
fun dpString(v: Float): String = Dp(v).toString()

fun onSizeChanged(m: Modifier, block: Function1<Any, Any>): Modifier =
    m.onSizeChanged { block.invoke(a3.PackedDp(it.packedValue)) }

fun luminance(v: Long): Float = color(v).luminance()
/**
 * No composition is taken, so it stays null, as in TextFieldValue's default.
 */
fun textFieldValue(text: androidx.compose.ui.text.AnnotatedString, selection: Long) =
    androidx.compose.ui.text.input.TextFieldValue(text, androidx.compose.ui.text.TextRange(selection))
fun copy(v: androidx.compose.ui.text.input.TextFieldValue, text: String, selection: Long) = v.copy(text, androidx.compose.ui.text.TextRange(selection))
fun selection(v: androidx.compose.ui.text.input.TextFieldValue): Long = v.selection.packedValue
fun composition(v: androidx.compose.ui.text.input.TextFieldValue): Long = v.composition?.packedValue ?: -1L
fun textRange(v: Long, which: Int): Int = androidx.compose.ui.text.TextRange(v).let { when (which) { 0 -> it.min; 1 -> it.max; 2 -> it.start; else -> if (it.collapsed) 1 else 0 } }

/**
 * Unlike Stroke's constructor, bit 1 of the mask is never read here, so width is always the passed
 * value rather than falling back to the hairline width of 0. No pathEffect is taken either, so it
 * stays null.
 */
fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int) = androidx.compose.ui.graphics.drawscope.Stroke(
    width = width,
    miter = if (mask and 2 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
    cap = if (mask and 4 != 0) androidx.compose.ui.graphics.StrokeCap.Butt else when (cap) { 1 -> androidx.compose.ui.graphics.StrokeCap.Round; 2 -> androidx.compose.ui.graphics.StrokeCap.Square; else -> androidx.compose.ui.graphics.StrokeCap.Butt },
    join = if (mask and 8 != 0) androidx.compose.ui.graphics.StrokeJoin.Miter else when (join) { 1 -> androidx.compose.ui.graphics.StrokeJoin.Round; 2 -> androidx.compose.ui.graphics.StrokeJoin.Bevel; else -> androidx.compose.ui.graphics.StrokeJoin.Miter },
)
/**
 * useCenter is fixed at false, so no filled pie slice can be drawn through this. Alpha,
 * colorFilter and blendMode keep DrawScope.drawArc's defaults, where the real call lets the caller
 * set each.
 */
fun drawArc(s: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Float, sweep: Float, topLeft: Long, size: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    s.drawArc(color(color), start, sweep, false, androidx.compose.ui.geometry.Offset(topLeft), androidx.compose.ui.geometry.Size(size), style = style)
/**
 * pathEffect, alpha, colorFilter and blendMode are not taken and keep drawLine's defaults. A cap
 * number other than 1 or 2 gives Butt.
 */
fun drawLine(s: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Long, end: Long, width: Float, cap: Int) =
    s.drawLine(color(color), androidx.compose.ui.geometry.Offset(start), androidx.compose.ui.geometry.Offset(end), width, if (cap == 1) androidx.compose.ui.graphics.StrokeCap.Round else if (cap == 2) androidx.compose.ui.graphics.StrokeCap.Square else androidx.compose.ui.graphics.StrokeCap.Butt)
fun size(s: androidx.compose.ui.graphics.drawscope.DrawScope): Long = s.size.packedValue
fun size(c: androidx.compose.ui.graphics.drawscope.DrawContext): Long = c.size.packedValue
fun setSize(c: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) { c.size = androidx.compose.ui.geometry.Size(size) }
fun clipRect(c: androidx.compose.ui.graphics.Canvas, l: Float, t: Float, r: Float, b: Float, op: Int) = c.clipRect(l, t, r, b, androidx.compose.ui.graphics.ClipOp(op))
fun transformToScreen(c: androidx.compose.ui.layout.LayoutCoordinates, m: FloatArray) = c.transformToScreen(androidx.compose.ui.graphics.Matrix(m))
/**
 * Only text and style are passed. Overflow, softWrap, maxLines, constraints and the rest keep
 * TextMeasurer.measure's defaults, so the default unbounded constraints apply to the layout.
 */
fun measure(m: androidx.compose.ui.text.TextMeasurer, text: String, style: TextStyle): androidx.compose.ui.text.TextLayoutResult = m.measure(text, style)
fun size(r: androidx.compose.ui.text.TextLayoutResult): Long = r.size.packedValue

/** A real PopupPositionProvider over a Java e3.z_2 (anchor bounds as a3.i_2, layout direction as a3.k_2). */
class JavaPopupPositionProvider(val p: e3.z_2) : androidx.compose.ui.window.PopupPositionProvider {
    override fun calculatePosition(anchorBounds: androidx.compose.ui.unit.IntRect, windowSize: androidx.compose.ui.unit.IntSize,
                                   layoutDirection: androidx.compose.ui.unit.LayoutDirection, popupContentSize: androidx.compose.ui.unit.IntSize) =
        androidx.compose.ui.unit.IntOffset(p.a(a3.i_2(anchorBounds.left, anchorBounds.top, anchorBounds.right, anchorBounds.bottom),
            windowSize.packedValue, a3.k_2(layoutDirection), popupContentSize.packedValue))
}

/** A real ContentScale under the ContentScale name d2.k0_2. */
class ContentScaleBox(val s: androidx.compose.ui.layout.ContentScale) : d2.k0_2, androidx.compose.ui.layout.ContentScale by s

/**
 * srcOffset is fixed at IntOffset.Zero and filterQuality keeps BitmapPainter's default, while the
 * real constructor lets both be set.
 */
fun bitmapPainter(image: androidx.compose.ui.graphics.ImageBitmap, size: Long) =
    androidx.compose.ui.graphics.painter.BitmapPainter(image, androidx.compose.ui.unit.IntOffset.Zero, androidx.compose.ui.unit.IntSize(size))
/**
 * Alignment is fixed at Alignment.Center, Modifier.paint's own default. sizeToIntrinsics and alpha
 * are not taken, so they stay at paint's defaults of true and full opacity.
 */
fun paint(m: Modifier, p: androidx.compose.ui.graphics.painter.Painter, scale: androidx.compose.ui.layout.ContentScale, filter: androidx.compose.ui.graphics.ColorFilter?): Modifier =
    m.paint(p, alignment = Alignment.Center, contentScale = scale, colorFilter = filter)
fun bitmapPainter(image: androidx.compose.ui.graphics.ImageBitmap) = androidx.compose.ui.graphics.painter.BitmapPainter(image)

/** A plain placeholder icon for art the code does not hold: one solid shape, its form and colour picked by name. */
fun placeholderIcon(name: String): androidx.compose.ui.graphics.vector.ImageVector {
    val h = name.hashCode() and 0x7fffffff
    val fill = androidx.compose.ui.graphics.SolidColor(Color.hsv((h % 360).toFloat(), 0.65f, 0.8f))
    return androidx.compose.ui.graphics.vector.ImageVector.Builder(name, Dp(24f), Dp(24f), 24f, 24f)
        .path(fill = fill) {
            when ((h / 360) % 4) {
                0 -> { moveTo(12f, 4f); arcToRelative(8f, 8f, 0f, true, true, 0f, 16f); arcToRelative(8f, 8f, 0f, true, true, 0f, -16f) }
                1 -> { moveTo(5f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); lineTo(5f, 19f) }
                2 -> { moveTo(12f, 4f); lineTo(20f, 19f); lineTo(4f, 19f) }
                else -> { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f) }
            }
            close()
        }.build()
}

/** Whether a packed root position falls inside an attached node's bounds (the drag-and-drop hit test). */
fun contains(n: androidx.compose.ui.node.DelegatableNode, p: Long): Boolean {
    if (!n.node.isAttached) return false
    val c = n.requireLayoutCoordinates()
    if (!c.isAttached) return false
    val o = c.positionInRoot()
    val pos = androidx.compose.ui.geometry.Offset(p)
    return pos.x in o.x..o.x + c.size.width && pos.y in o.y..o.y + c.size.height
}
