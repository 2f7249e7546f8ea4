/*
 * A single function object stands in for five Compose and text lambdas, chosen by mode. first and
 * second hold captured values, and the three invoke arguments mean different things in each mode.
 * Modes 0, 3 and 4 remember objects in the composer's slot table and rebuild them only when their
 * keys change, mode 1 renders a remembered content holder, mode 2 forwards pointer movement to a
 * gesture's channel, and any other mode sets a typeface span. Remembered slots are positional, so
 * the order of rememberedValue calls inside each branch has to stay the same across
 * recompositions.
 */
package app.alerts

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.animation.DisposeCallback
import app.cache.CachedTypeface
import app.contacts.CreateFallbackHolder
import app.content.ContentHolder
import app.content.ItemContent
import app.files.EventCollector
import app.files.PointerState
import app.files.PointerTick
import app.layout.WorkerFragmentState
import app.paragraph.ParagraphFonts
import state.ComposerFunctions
import app.runtime.CoroutineScopeHolder
import app.selection.OffsetAnimationDefaults
import app.selection.StateReader
import app.spans.TypefaceSpan
import app.text.SpanStyleSpec
import app.update.PointerInputBlock
import app.vault.util.VaultUtils
import font.FontWeight
import font.TypefaceResolver
import font.TypefaceResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Several composable lambda bodies share this class; [mode] selects the body to run.
class ComposeBlock(
    val first: Any?,
    val mode: Int,
    val second: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Secondary form for mode 1: the builder block becomes first and the item content becomes
     * second, matching the casts in that branch.
     */
    constructor(content: ItemContent, block: (ContentHolder) -> Unit) : this(block, 1, content)

    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        return when (mode) {
            0 -> {
                val group = composer as Composer
                group.startReplaceGroup(-353972293)
                // The instance comes from first's delegate for the fallback holder; the
                // ApiException below is rebuilt only when this instance differs from the one
                // stored on the last composition, otherwise the remembered one is returned.
                val shape = (first as MultiDelegate).rememberInstance(second as CreateFallbackHolder, group)
                val invalid = group.changed(shape)
                var value = group.rememberedValue()
                if (invalid || value === Composer.Empty) {
                    value = ApiException(shape)
                    group.updateRememberedValue(value)
                }
                val result = value as ApiException
                group.endReplaceGroup()
                result
            }
            1 -> {
                val group = composer as Composer
                // The body is bypassed only when the low bits of changed read exactly 0x10 and the
                // composer is skipping; for example changed = 0x12 gives 0x12 and 0x11 = 0x10 =
                // 16.
                if (((changed as Number).toInt() and 0x11) == 16 && group.skipping) {
                    group.skipToGroupEnd()
                } else {
                    // The holder is created once and kept for as long as this slot stays in the
                    // composition.
                    var value = group.rememberedValue()
                    if (value === Composer.Empty) {
                        value = ContentHolder()
                        group.updateRememberedValue(value)
                    }
                    val buffer = value as ContentHolder
                    val name = first as (ContentHolder) -> Unit
                    val content = second as ItemContent
                    // Clearing before the builder runs means each recomposition starts from an
                    // empty entry list, so entries from the previous pass do not pile up.
                    buffer.entries.clear()
                    name(buffer)
                    buffer.render(content, group, 0)
                }
                Unit
            }
            2 -> {
                val event = modifier as PointerInputChange
                val up = composer as PointerInputChange
                val time = changed as Offset
                val gesture = first as PointerState
                // Only events the gesture accepts are processed; rejected events leave the channel
                // and the velocity tracker untouched.
                if (gesture.onEvent(event)) {
                    // On the first accepted event the unlimited channel is created lazily and one
                    // EventCollector is launched in the gesture's scope; started keeps later
                    // events from launching a second collector.
                    if (!gesture.started) {
                        if (gesture.channel == null) {
                            gesture.channel = Channel(Channel.UNLIMITED)
                        }
                        gesture.started = true
                        gesture.scope().launch(block = EventCollector(gesture, null))
                    }
                    VaultUtils.addVelocityPoint(second as VelocityTracker, event)
                    // The tick carries the current position minus the offset passed in changed;
                    // for example, a position of (120, 40) against (100, 30) sends (20, 10).
                    val delta = up.position - time
                    val tick = PointerTick(delta)
                    // trySend does not suspend and queues the tick in the unlimited buffer; its
                    // result is ignored, so a tick sent to a closed channel is dropped.
                    gesture.channel?.trySend(tick)
                }
                Unit
            }
            3 -> {
                val transition = composer as Composer
                val label = second as CreateFallbackHolder
                transition.startReplaceGroup(-102778667)
                // The scope holder is created on first composition only, which ties the coroutine
                // scope to this point in the composition.
                var scopeValue = transition.rememberedValue()
                if (scopeValue === Composer.Empty) {
                    val holder = CoroutineScopeHolder(ComposerFunctions.currentScope(transition))
                    transition.updateRememberedValue(holder)
                    scopeValue = holder
                }
                val coroutineScope = (scopeValue as CoroutineScopeHolder).coroutineScope
                var stateValue = transition.rememberedValue()
                if (stateValue === Composer.Empty) {
                    // The state starts as null, and structural equality decides whether a write
                    // counts as a change.
                    stateValue = ComposerFunctions.mutableState(null, structuralEqualityPolicy<Any?>())
                    transition.updateRememberedValue(stateValue)
                }
                val animatable = stateValue as MutableState<Any?>
                val callback = ComposerFunctions.updatedState(first as (Any?) -> Any?, transition)
                val labelChanged = transition.changed(label)
                var effect = transition.rememberedValue()
                // The dispose callback is rebuilt whenever the label changes and is then
                // registered against that label.
                if (labelChanged || effect === Composer.Empty) {
                    effect = DisposeCallback(animatable, 25, label)
                    transition.updateRememberedValue(effect)
                }
                ComposerFunctions.registerScope(label, effect as (Any?) -> Any?, transition)
                // The pointer block is rebuilt if the scope instance, the label or the wrapped
                // callback changed. The non-short-circuit or makes each changed check run, so each
                // check records its value in the slot table on every pass.
                val invalid = transition.changedInstance(coroutineScope) or transition.changed(label) or transition.changed(callback)
                var block = transition.rememberedValue()
                if (invalid || block === Composer.Empty) {
                    block = PointerInputBlock(coroutineScope, animatable, label, callback, null, 6)
                    transition.updateRememberedValue(block)
                }
                // Because pointerInput is keyed on the label, its input handling restarts when the
                // label changes.
                val overscrollEffect = Modifier.pointerInput(label, block as PointerInputBlock)
                transition.endReplaceGroup()
                overscrollEffect
            }
            4 -> {
                val fading = composer as Composer
                fading.startReplaceGroup(759876635)
                val provider = first as () -> Any?
                var refValue = fading.rememberedValue()
                if (refValue === Composer.Empty) {
                    // The reference built from provider is created on first composition only, and
                    // later compositions reuse it.
                    refValue = ComposerFunctions.createRef(provider)
                    fading.updateRememberedValue(refValue)
                }
                val effectScope = refValue as State<Offset>
                var animationValue = fading.rememberedValue()
                if (animationValue === Composer.Empty) {
                    // The animation starts at the source's current offset and is created only
                    // once, so later values of the source do not reset it here.
                    animationValue = Animatable(
                        effectScope.value,
                        OffsetAnimationDefaults.converter,
                        OffsetAnimationDefaults.threshold
                    )
                    fading.updateRememberedValue(animationValue)
                }
                val animation = animationValue as Animatable<Offset, *>
                val animationChanged = fading.changedInstance(animation)
                var job = fading.rememberedValue()
                // The job is rebuilt only when the Animatable instance changes; that instance is
                // remembered without keys, so after first composition it stays the same.
                if (animationChanged || job === Composer.Empty) {
                    job = AnimateToTarget(effectScope, animation, null, 13)
                    fading.updateRememberedValue(job)
                }
                ComposerFunctions.launchedEffect(Unit, fading, job as AnimateToTarget)
                val position = animation.asState()
                val dispatcher = second as (() -> Any?) -> Any?
                val positionChanged = fading.changed(position)
                var reader = fading.rememberedValue()
                if (positionChanged || reader === Composer.Empty) {
                    // The reader is rebuilt when the state object from asState changes, and it is
                    // what the dispatcher uses to read the current offset.
                    reader = StateReader(position, 0)
                    fading.updateRememberedValue(reader)
                }
                // second turns the reader into the Modifier that this mode returns.
                val result = dispatcher(reader as () -> Any?) as Modifier
                fading.endReplaceGroup()
                result
            }
            else -> {
                // In this mode the invoke arguments carry the span style, the start offset and the
                // end offset given to setSpan.
                val spanStyle = modifier as SpanStyleSpec
                val start = (composer as Number).toInt()
                val count = (changed as Number).toInt()
                val spanType = first as Spannable
                val transform = second as WorkerFragmentState
                val familyResolver = spanStyle.fontFamily
                // Missing attributes fall back to FontWeight.Normal, style 0 and synthesis 1.
                val weight = spanStyle.fontWeight ?: FontWeight.Normal
                val style = spanStyle.fontStyle?.value ?: 0
                val synthesis = spanStyle.fontSynthesis?.value ?: 1
                val fonts = transform.paragraph as ParagraphFonts
                val result = (fonts.fontResolver as TypefaceResolver).resolve(familyResolver, weight, style, synthesis)
                // A TypefaceResult already holds the typeface. Any other result is wrapped in a
                // CachedTypeface linked to the current cache head, and that wrapper is stored as
                // the new head, so each such resolution adds one entry to the paragraph's cache
                // chain.
                val typeface = if (result is TypefaceResult) {
                    result.typeface as Typeface
                } else {
                    val cached = CachedTypeface(result, fonts.typefaceCache)
                    fonts.typefaceCache = cached
                    cached.typeface as Typeface
                }
                spanType.setSpan(
                    TypefaceSpan(1, typeface),
                    start,
                    count,
                    33 // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                Unit
            }
        }
    }
}
