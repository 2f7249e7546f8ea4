/*
 * Computes text measurements in three separate roles, and the constructor used decides what the
 * shared fields d, e, f_3, g and h hold. Built from an Android Layout, it splits the text into
 * newline-ended paragraphs and builds a java.text.Bidi for each paragraph on first use. It then
 * uses those runs to find horizontal cursor positions at line edges. Built from an
 * AnnotatedString, it builds one ParagraphIntrinsics per paragraph-style range and reports the
 * widest of their widths. Built from lambdas, it acts as a Lazy that gets a model from a
 * ViewModelProvider on first read and keeps it in h.
 */
package androidx.lifecycle

import android.text.Layout
import android.text.TextUtils
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.lifecycle.viewmodel.CreationExtras

import java.text.Bidi

/**
 * (The reminder mirror that R8 had merged in here is app.alerts3.ReminderMirror.)
 * Which constructor built an instance decides what d, e, f_3, g and h hold, so each method only
 * works on an instance built by the matching constructor.
 */
class t0_2 : Lazy<Any?>, ParagraphIntrinsics {
    /**
     * In the Layout role, d is the layout, e holds the ascending paragraph end offsets, f_3 caches
     * one Bidi per paragraph, g marks which cache slots are filled, and h is a reusable char
     * buffer. In the intrinsics role, e holds the placeholders, f_3 and g hold the lazy widths,
     * and h holds the per-paragraph list.
     */
    @JvmField
    val d: Any?

    @JvmField
    val e: Any?

    @JvmField
    val f_3: Any?

    @JvmField
    val g: Any?

    @JvmField
    var h: Any? = null

    /**
     * Records the offset just after each '\n', then the text length unless the text already ends
     * there. For "ab\ncd" e is [3, 5], for "ab\n" it is [3], and for empty text it is [0], so
     * there is always at least one paragraph.
     */
    constructor(layout: Layout) {
        d = layout
        val lineEndsAndBreaks = ArrayList<Int>()
        var i = 0
        do {
            i = layout.text.indexOf('\n', i)
            if (i < 0) {
                i = layout.text.length
            } else {
                i++
            }
            lineEndsAndBreaks.add(Integer.valueOf(i))
        } while (i < layout.text.length)
        e = lineEndsAndBreaks
        val size = lineEndsAndBreaks.size
        val list = ArrayList<Bidi?>(size)
        for (i2 in 0 until size) {
            list.add(null)
        }
        f_3 = list
        // A null Bidi also means the paragraph needs no reordering, so d(i) reads these flags, not
        // the slot, to tell whether paragraph i was already examined.
        g = BooleanArray(lineEndsAndBreaks.size)
        lineEndsAndBreaks.size
    }

    /**
     * Stores the four inputs and invokes none of them until value is first read.
     */
    constructor(modelClass: v6.d_2, storeSource: () -> ViewModelStore, factorySource: () -> ViewModelProvider.Factory, extrasSource: () -> CreationExtras) {
        d = modelClass
        e = storeSource
        f_3 = factorySource
        g = extrasSource
    }

    constructor(source: AnnotatedString, textStyle: TextStyle, placeholders: List<*>, metrics: androidx.compose.ui.unit.Density, resolver: androidx.compose.ui.text.font.FontFamily.Resolver) {
        d = source
        e = placeholders
        // Both widths read h lazily, and h is only assigned at the end of this constructor. The
        // widest paragraph decides the result, and 0f covers an empty list.
        f_3 = lazy(LazyThreadSafetyMode.NONE) { (h as List<*>).maxOfOrNull { (it as o2.q_2).a.minIntrinsicWidth } ?: 0f }
        g = lazy(LazyThreadSafetyMode.NONE) { (h as List<*>).maxOfOrNull { (it as o2.q_2).a.maxIntrinsicWidth } ?: 0f }
        val defaultStyle = textStyle.toParagraphStyle()
        val length = source.text.length
        val styles: List<*> = source.paragraphStyles
        // Fills the gaps between styled ranges with the default paragraph style
        val paragraphRanges = ArrayList<AnnotatedString.Range<*>>()
        var lastEnd = 0
        // The gap logic relies on the style ranges arriving in ascending, non-overlapping order.
        // For length 10 with one styled range [2,5), it yields [0,2) default, [2,5) merged and
        // [5,10) default.
        for (index in 0 until styles.size) {
            val range = styles[index] as AnnotatedString.Range<*>
            val style = range.item as ParagraphStyle
            val start = range.start
            val end = range.end
            if (start != lastEnd) {
                paragraphRanges.add(AnnotatedString.Range(defaultStyle, lastEnd, start))
            }
            paragraphRanges.add(AnnotatedString.Range(defaultStyle.merge(style), start, end))
            lastEnd = end
        }
        if (lastEnd != length) {
            paragraphRanges.add(AnnotatedString.Range(defaultStyle, lastEnd, length))
        }
        // Empty text with no styles still gets one range [0,0), so h always has at least one
        // entry.
        if (paragraphRanges.isEmpty()) {
            paragraphRanges.add(AnnotatedString.Range(defaultStyle, 0, 0))
        }
        val infos = ArrayList<o2.q_2>(paragraphRanges.size)
        for (index in 0 until paragraphRanges.size) {
            val range = paragraphRanges[index]
            val start = range.start
            val end = range.end
            val text = if (start != end) source.text.substring(start, end) else ""
            val spans = o2.g_2.b(source, start, end)
            val paragraph = AnnotatedString(text, spans)
            var style = range.item as ParagraphStyle
            // A style without its own text direction takes the direction of the text style's
            // default before merging.
            if (style.textDirection == TextDirection.Unspecified) {
                style = style.copy(textDirection = defaultStyle.textDirection)
            }
            val paragraphTextStyle = textStyle.merge(defaultStyle.merge(style))
            val spanStyles = paragraph.spanStyles
            val allPlaceholders = e as List<*>
            val inParagraph = ArrayList<AnnotatedString.Range<*>>(allPlaceholders.size)
            for (p in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[p] as AnnotatedString.Range<*>
                // Placeholders that o2.g_2.c selects for this range must lie wholly inside it, or
                // the next loop throws.
                if (o2.g_2.c(start, end, placeholder.start, placeholder.end)) {
                    inParagraph.add(placeholder)
                }
            }
            val shifted = ArrayList<AnnotatedString.Range<*>>(inParagraph.size)
            for (p in 0 until inParagraph.size) {
                val placeholder = inParagraph[p]
                if (start > placeholder.start || placeholder.end > end) {
                    throw IllegalArgumentException("placeholder can not overlap with paragraph.")
                }
                // Offsets become paragraph-local: a placeholder at [7,8) in paragraph [5,10)
                // becomes [2,3).
                shifted.add(AnnotatedString.Range(placeholder.item, placeholder.start - start, placeholder.end - start))
            }
            val intrinsics = ParagraphIntrinsics(text, paragraphTextStyle, spanStyles, shifted as List<AnnotatedString.Range<androidx.compose.ui.text.Placeholder>>, metrics, resolver)
            infos.add(o2.q_2(intrinsics, start, end))
        }
        h = infos
    }

    override val minIntrinsicWidth: Float get() {
        return ((f_3 as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Returns true as soon as any paragraph reports stale fonts.
     */
    override val hasStaleResolvedFonts: Boolean get() {
        val arrayList = h as ArrayList<*>
        val size = arrayList.size
        for (i in 0 until size) {
            if ((arrayList.get(i) as o2.q_2).a.hasStaleResolvedFonts) {
                return true
            }
        }
        return false
    }

    override val maxIntrinsicWidth: Float get() {
        return ((g as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Computes paragraph i's Bidi once and then returns the cached result. The result is null when
     * Bidi.requiresBidi is false or when the Bidi has a single run. The base direction comes from
     * Layout.getParagraphDirection, where -1 means right to left and maps to Bidi's flag 1;
     * otherwise flag 0, left to right, is used.
     */
    fun d(i: Int): Bidi? {
        val lineContainer = d as Layout
        val lineEnds = e as ArrayList<Int>
        val bidis = f_3 as ArrayList<Bidi?>
        val checkedRuns = g as BooleanArray
        if (checkedRuns[i]) {
            return bidis[i]
        }
        // Paragraph i runs from the previous end (0 for the first) to lineEnds[i]. With ends [3,
        // 5], paragraph 1 is [3,5) and charType is 2.
        val currentRunStart = if (i == 0) 0 else lineEnds[i - 1]
        val nextRunStart = lineEnds[i]
        val charType = nextRunStart - currentRunStart
        val temp: CharArray? = h as CharArray?
        var tempChars: CharArray? = if (temp != null && temp.size >= charType) temp else null
        if (tempChars == null) {
            tempChars = CharArray(charType)
        }
        TextUtils.getChars(lineContainer.text, currentRunStart, nextRunStart, tempChars, 0)
        var bidi: Bidi? = null
        if (Bidi.requiresBidi(tempChars, 0, charType)) {
            val isRtlRun = lineContainer.getParagraphDirection(lineContainer.getLineForOffset(k(i))) == -1
            bidi = Bidi(tempChars, 0, null as ByteArray?, 0, charType, if (isRtlRun) 1 else 0)
            if (bidi.getRunCount() == 1) {
                bidi = null
            }
        }
        bidis[i] = bidi
        checkedRuns[i] = true
        // A buffer handed to a kept Bidi is not reused
        if (bidi != null) {
            // If the kept Bidi was built on h's buffer, h is cleared; if it was built on a new
            // array, h keeps its old buffer. When no Bidi is kept, the buffer used here becomes h.
            tempChars = if (tempChars === (h as CharArray?)) null else h as CharArray?
        }
        h = tempChars
        return bidi
    }

    /**
     * The first read invokes the three lambdas once and asks the provider for d's class a. Later
     * reads return the instance cached in h.
     */
    override val value: Any?
        get() {
            var dispatchOnly = h as s0_2?
            if (dispatchOnly == null) {
                val source = (e as () -> ViewModelStore).invoke()
                val onWriteActionRunner = (f_3 as () -> ViewModelProvider.Factory).invoke()
                val dispatcher = (g as () -> CreationExtras).invoke()
                dispatchOnly = ViewModelProvider(source, onWriteActionRunner, dispatcher).get((d as v6.d_2).a as Class<ViewModel>)
                h = dispatchOnly
            }
            return dispatchOnly
        }

    override fun isInitialized(): Boolean = h != null

    /**
     * Clamps the offset to the end of its own line, then asks for the primary position (upstream)
     * or the secondary one.
     */
    fun h(rawOffset: Int, upstream: Boolean): Float {
        val lineContainer = d as Layout
        val lastOffset = lineContainer.getLineEnd(lineContainer.getLineForOffset(rawOffset))
        val offset = if (rawOffset > lastOffset) lastOffset else rawOffset
        return if (upstream) lineContainer.getPrimaryHorizontal(offset) else lineContainer.getSecondaryHorizontal(offset)
    }

    /**
     * Only offsets exactly at a line start or end, other than 0 and the text length, get special
     * handling. For those, the paragraph's Bidi is narrowed to the line minus trailing whitespace,
     * and the result is either a line edge or the boundary of a neighbouring visual run.
     */
    fun i(rawOffset: Int, upstream: Boolean, adjustForInlineContent: Boolean): Float {
            val textLayout = d as Layout
            if (!adjustForInlineContent) {
                return h(rawOffset, upstream)
            }
            val offset = rawOffset
            val line = p2.t_2.c(textLayout, offset, adjustForInlineContent)
            val start = textLayout.getLineStart(line)
            val end = textLayout.getLineEnd(line)
            if (offset == start || offset == end) {
                if (offset == 0 || offset == textLayout.text.length) {
                    return h(offset, upstream)
                }
                val paragraphIndex = j(offset, adjustForInlineContent)
                var isRtlRun = textLayout.getParagraphDirection(textLayout.getLineForOffset(k(paragraphIndex))) == -1
                val trimmedEnd = l(end, start)
                val paragraphStart = k(paragraphIndex)
                val lineStartInParagraph = start - paragraphStart
                val trimmedEndInParagraph = trimmedEnd - paragraphStart
                val bidi = d(paragraphIndex)
                val trimmedLineBidi = bidi?.createLineBidi(lineStartInParagraph, trimmedEndInParagraph)
                // On a line with a single direction, the flip below picks the edge. For a
                // left-to-right paragraph with upstream false and a left-to-right first character,
                // isRtlRun equals rtlAtStartEq and flips to true. That gives getLineLeft at the
                // line start and getLineRight at the line end.
                if (trimmedLineBidi == null || trimmedLineBidi.getRunCount() == 1) {
                    val rtlAtStartEq = textLayout.isRtlCharAt(start)
                    if (upstream || isRtlRun == rtlAtStartEq) {
                        isRtlRun = !isRtlRun
                    }
                    return if (if (offset == start) isRtlRun else !isRtlRun) {
                        textLayout.getLineLeft(line)
                    } else {
                        textLayout.getLineRight(line)
                    }
                }
                val runCount = trimmedLineBidi.getRunCount()
                // Each entry gets the run's start and limit, shifted to text offsets by adding
                // start, and whether its level is odd (right to left). reorderVisually then sorts
                // the entries into display order.
                val runs = Array(runCount) { i ->
                    val runStart = trimmedLineBidi.getRunStart(i) + start
                    val runEnd = trimmedLineBidi.getRunLimit(i) + start
                    val direction = trimmedLineBidi.getRunLevel(i)
                    p2.m_2(runStart, runEnd, direction % 2 == 1)
                }
                val levels = ByteArray(trimmedLineBidi.getRunCount()) { i -> trimmedLineBidi.getRunLevel(i).toByte() }
                Bidi.reorderVisually(levels, 0, runs, 0, runs.size)
                var runIndex = -1
                if (offset == start) {
                    var i = 0
                    while (i < runs.size) {
                        if (runs[i].a == offset) {
                            runIndex = i
                            break
                        }
                        i++
                    }
                    val run = runs[runIndex]
                    // Uses the same flip rule as a single-direction line, but compares with the
                    // found run's direction. The position is then read from the run's visual
                    // neighbour, or from the line edge for the first or last run.
                    if (upstream || isRtlRun == run.c) {
                        isRtlRun = !isRtlRun
                    }
                    return when (runIndex) {
                        0 -> if (isRtlRun) textLayout.getLineLeft(line) else textLayout.getPrimaryHorizontal(runs[runIndex + 1].a)
                        runs.size - 1 -> if (isRtlRun) textLayout.getPrimaryHorizontal(runs[runIndex - 1].a) else textLayout.getLineRight(line)
                        else -> if (isRtlRun) textLayout.getPrimaryHorizontal(runs[runIndex - 1].a) else textLayout.getPrimaryHorizontal(runs[runIndex + 1].a)
                    }
                }
                // The offset here equals the line end. When that falls in trailing whitespace, it
                // is pulled back to the trimmed end so it can match a run limit of the trimmed
                // line.
                val adjustedTrimmedEnd = if (offset > trimmedEnd) l(offset, start) else offset
                var i = 0
                while (i < runs.size) {
                    if (runs[i].b == adjustedTrimmedEnd) {
                        runIndex = i
                        break
                    }
                    i++
                }
                val run = runs[runIndex]
                // This is the reverse of the line-start rule: the direction flips only when
                // upstream is false and the direction differs from the run's.
                if (upstream || isRtlRun == run.c) {
                    // keep isRtlRun as is
                } else {
                    isRtlRun = !isRtlRun
                }
                return when (runIndex) {
                    0 -> if (isRtlRun) textLayout.getLineLeft(line) else textLayout.getPrimaryHorizontal(runs[runIndex + 1].b)
                    runs.size - 1 -> if (isRtlRun) textLayout.getPrimaryHorizontal(runs[runIndex - 1].b) else textLayout.getLineRight(line)
                    else -> if (isRtlRun) textLayout.getPrimaryHorizontal(runs[runIndex - 1].b) else textLayout.getPrimaryHorizontal(runs[runIndex + 1].b)
                }
            }
            return h(offset, upstream)
        }

    /**
     * Binary search over the paragraph ends. With ends [3, 5], offset 4 is absent with insertion
     * point 1, which gives paragraph 1. Offset 3 is found at index 0, which also gives 1, but with
     * atStart true it steps back to paragraph 0, whose end it is.
     */
    fun j(offset: Int, atStart: Boolean): Int {
        val offsets = e as ArrayList<Int>
        val searchIndex = offsets.binarySearch(offset)
        var paragraphIndex: Int
        if (searchIndex >= 0) {
            paragraphIndex = searchIndex + 1
        } else {
            paragraphIndex = -(searchIndex + 1)
        }
        return if (atStart && paragraphIndex > 0 && offset == offsets[paragraphIndex - 1]) {
            paragraphIndex - 1
        } else {
            paragraphIndex
        }
    }

    /**
     * Returns the paragraph's start, which is the previous paragraph's end; with ends [3, 5], k(1)
     * is 3.
     */
    fun k(index: Int): Int {
        return if (index == 0) 0 else (e as ArrayList<Int>)[index - 1]
    }

    // Moves back over trailing whitespace, never before start
    fun l(offset: Int, start: Int): Int {
        // For text "ab \n" and start 0, l(4, 0) skips '\n' and ' ' and returns 2. A line of only
        // these characters returns start, and any other character, tab included, stops the scan.
        var end = offset
        while (end > start) {
            val c = (d as Layout).text[end - 1]
            if (!((c == ' ' || c == '\n' || c == '\u1680' || (c.code >= 8192 && c.code <= 8202 && c != '\u2007') || c == '\u205f' || c == '\u3000'))) {
                return end
            }
            end--
        }
        return end
    }
}
