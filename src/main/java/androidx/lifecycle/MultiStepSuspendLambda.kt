/*
 * Packs thirty separate two-argument suspend blocks into one SuspendLambda. The caseIndex, fixed
 * at construction, picks which block runs: case 29 or any index above 28 falls to the last branch.
 * The blocks cover pointer and gesture loops, interaction and collector emits, frame-driven popup
 * and cursor work, animations, and a save flow that shows a toast and then finishes the activity.
 * invoke builds a fresh instance through create and starts it by calling invokeSuspend with a
 * successful Unit result. Each block keeps its resume point in label, so resuming a suspended call
 * re-enters the same case at the step after that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.ui.text.InternalTextApi::class)

package androidx.lifecycle

import adapters.StateCollector
import android.app.Activity
import android.view.View
import android.widget.Toast
import animation.Animator
import animation.Callback
import a0.g_2 as EditRequest
import animation.EventCallback
import animation.FrameAction
import animation.MotionSpec
import clicks.ClickableState
import clicks.TapCallback
import collections.Lists
import coroutines.callWith
import coroutines.CancellableTask
import coroutines.Coroutines
import coroutines.DispatcherPool
import coroutines.NothingReturnedException
import kotlinx.coroutines.CoroutineScope as Scope
import kotlinx.coroutines.Job as Worker
import app.input.SessionState as CursorBlink
import cursor.CursorController
import cursor.CursorFrame
import cursor.CursorTarget
import app.input.BackgroundTaskCoroutine as SuspendBlock
import androidx.compose.ui.platform.PlatformTextInputModifierNode as TextInputSession
import dispatchers.IoDispatcher
import c0.m_2 as DragState
import flow.Collector
import flow.CollectorAdapter
import flow.SharedStream
import flow.StateStreamImpl
import flow.Stream
import flow.StreamOps
import flow.StreamPredicate
import androidx.compose.foundation.gestures.DragGestureNode as DragNode
import gestures.DragStarter
import gestures.DragUpdate
import gestures.MutateBlock
import gestures.PointerBlock
import gestures.PointerHandler
import androidx.compose.foundation.MutatePriority as Priority
import gestures.RectProvider
import gestures.ScrollAction
import handlers.TapHandler
import hover.HoverBlock
import androidx.compose.foundation.HoverableNode as HoverNode
import androidx.compose.foundation.interaction.Interaction as InteractionEvent
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ReleaseEvent
import io.privitra.android.R
import io.privitra.android.autofill.AutofillAuthActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import material.Elevations
import material.PullCallback
import material.PullStartBlock
import material.PullState
import androidx.compose.material3.FloatingActionButtonElevationAnimatable as ShadowAnimator
import androidx.compose.ui.platform.InfiniteAnimationPolicy as AnimationPolicy
import androidx.compose.ui.platform.PlatformTextInputSessionScope as InputScope
import platform.InputSessions
import platform.SignalCollector
import platform.TextInputHost
import androidx.compose.ui.platform.compositionContext
import platform.WindowState
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import pointerinput.PointerLoops
import popup.FrameTick
import popup.PopupWindowLayout
import queue.QueueOwner
import androidx.compose.foundation.relocation.defaultBringIntoViewParent
import androidx.compose.ui.Modifier.Node as RelocationNode
import androidx.compose.foundation.relocation.BringIntoViewParent as RelocationParent
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.runtime.Recomposer as CompositionRunner
import runtime.FrameClocks
import runtime.SnapshotValue
import app.autofill2.ParsedSave as PendingSave
import app.autofill2.SaveRunner as SaveRegistry
import app.autofill2.SavedItem as SaveResult
import sheet.SheetState
import store.ItemRepository
import store.ItemRequest
import swipe.DismissController
import taps.DragFinisher
import taps.DragLoop
import taps.TapGestures
import taps.TextDragState
import androidx.compose.ui.input.pointer.util.VelocityTracker as MotionTracker

/**
 * Several suspend lambdas merged into one state machine; [caseIndex] selects the lambda that runs.
 */
class MultiStepSuspendLambda(
    @JvmField var firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the selected case. It is 0 on first entry and is set to 1, 2 or 3 just
     * before each suspending call, so the next invokeSuspend knows where to continue. Any value
     * that a case does not handle makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds an instance without a first argument; firstArg stays null until create fills it from
     * p1 in the cases that take it.
     */
    constructor(secondArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(null, secondArg, completion, caseIndex)

    /**
     * Builds the copy that actually runs, so one template instance can be invoked many times
     * without sharing label. Cases 0, 3–8, 13, 16, 20, 21, 25 and 26 take p1 as their first
     * argument. The other cases keep the firstArg captured in this instance and ignore p1.
     */
    public override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            // For example, with caseIndex 0 the receiver p1 (a CoroutineScope) becomes firstArg of
            // the new instance, while secondArg carries the block to call on it.
            0 -> MultiStepSuspendLambda(p1, secondArg, completion, 0)
            // Here p1 is dropped, and the captured InteractionSource stays firstArg.
            1 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 1)
            2 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 2)
            3 -> MultiStepSuspendLambda(p1, secondArg, completion, 3)
            4 -> MultiStepSuspendLambda(p1, secondArg, completion, 4)
            5 -> MultiStepSuspendLambda(p1, secondArg, completion, 5)
            6 -> MultiStepSuspendLambda(p1, secondArg, completion, 6)
            7 -> MultiStepSuspendLambda(p1, secondArg, completion, 7)
            8 -> MultiStepSuspendLambda(p1, secondArg, completion, 8)
            9 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 9)
            10 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 10)
            11 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 11)
            12 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 12)
            13 -> MultiStepSuspendLambda(p1, secondArg, completion, 13)
            14 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 14)
            15 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 15)
            16 -> MultiStepSuspendLambda(p1, secondArg, completion, 16)
            17 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 17)
            18 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 18)
            19 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 19)
            20 -> MultiStepSuspendLambda(p1, secondArg, completion, 20)
            21 -> MultiStepSuspendLambda(p1, secondArg, completion, 21)
            22 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 22)
            23 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 23)
            24 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 24)
            25 -> MultiStepSuspendLambda(p1, secondArg, completion, 25)
            26 -> MultiStepSuspendLambda(p1, secondArg, completion, 26)
            27 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 27)
            28 -> MultiStepSuspendLambda(firstArg, secondArg, completion, 28)
            else -> MultiStepSuspendLambda(firstArg, secondArg, completion, 29)
        } as Continuation<Unit>
    }

    /**
     * Entry point used as Function2: p2 must be the caller's continuation, and a fresh instance
     * from create runs from label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<*>
        return when (caseIndex) {
            // These cases hand back whatever invokeSuspend returns: Unit, a value, or
            // COROUTINE_SUSPENDED.
            0, 1, 2, 7, 9, 11, 12, 13, 14, 15, 17, 21, 22, 23, 24, 27 -> {
                (create(p1, completion) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            }
            // These four bodies never finish with a value. Cases 8, 10 and 19 end by throwing, and
            // case 18 loops until it throws. The caller therefore always sees COROUTINE_SUSPENDED
            // from here, or the exception raised before the first suspension.
            8, 10, 18, 19 -> {
                (create(p1, completion) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, completion) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Runs or resumes the block picked by caseIndex. result0 carries the outcome of the suspending
     * call that completed last, and each resume branch first calls throwOnFailure so that a failed
     * call rethrows inside the block.
     */
    public override fun invokeSuspend(result0: Result<Any?>): Any? {
        // Compared by identity with each call's return value to tell whether that call actually
        // suspended.
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            // Calls the stored two-argument block with the scope as receiver and this as
            // continuation, so the block's completion resumes here.
            0 -> {
                when (label) {
                    0 -> {
                        // On first entry result0 is the Unit passed by invoke; the check only
                        // matters if the caller started with a failure.
                        result0.throwOnFailure()
                        val scope = firstArg as Scope
                        val function = secondArg as Function2<Any?, Any?, Any?>
                        // label is set before the call, so that an immediate resume from inside
                        // the call already takes the label-1 branch.
                        label = 1
                        // If the call finishes without suspending, control falls through to return
                        // Unit.
                        if (function.invoke(scope, this) === suspended) return suspended
                    }
                    // Resumed after the block suspended; a failure from it propagates here.
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Shared exit for both paths once the call has completed normally.
                return Unit
            }
            // Emits the press into the interaction source and completes when the emit completes.
            // Case 2 does the same with a release.
            1 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val source = firstArg as InteractionSource
                        val press = secondArg as PressEvent
                        label = 1
                        // callWith runs the suspending lambda on this continuation, and its
                        // COROUTINE_SUSPENDED result is passed up unchanged.
                        if (callWith(this) { source.emit(press) } === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same shape as case 1, but it emits the ReleaseEvent.
            2 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val source = firstArg as InteractionSource
                        val release = secondArg as ReleaseEvent
                        label = 1
                        if (callWith(this) { source.emit(release) } === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs a stored pointer handler with the PointerScope as its argument.
            3 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val scope = firstArg as PointerScope
                        val handler = secondArg as PointerHandler
                        label = 1
                        // The handler finishing or throwing decides how this lambda ends.
                        if (callWith(this) { handler(scope) } === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Repeats a gesture block bound to the DragNode through PointerLoops.repeatGestures.
            4 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val scope = firstArg as PointerScope
                        // The trailing 0 selects a variant inside PointerBlock; case 5 passes 1
                        // and case 20 passes 2.
                        val block = PointerBlock(secondArg as DragNode, null, 0)
                        label = 1
                        if (PointerLoops.repeatGestures(scope, block, this) === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same loop as case 4, but the block wraps an EventCallback built over the DragState.
            5 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val scope = firstArg as PointerScope
                        // The leading 4 is a selector passed to EventCallback, which takes the
                        // DragState as its argument.
                        val callback = EventCallback(4, secondArg as DragState)
                        label = 1
                        val value = PointerLoops.repeatGestures(scope, PointerBlock(callback, null, 1), this)
                        if (value === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Wires one shared MotionTracker and TextDragState into a start callback, a tracker
            // callback, two finishers and an update callback, then runs them as one DragLoop.
            6 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val scope = firstArg as PointerScope
                        val tracker = MotionTracker()
                        val dragState = secondArg as TextDragState
                        // starter, trackerCallback and update all hold the same tracker instance,
                        // so samples recorded by one callback are visible to the others.
                        val starter = DragStarter(dragState, 2, tracker)
                        val trackerCallback = Callback(tracker, 7, dragState)
                        val firstFinisher = DragFinisher(dragState, 0)
                        val secondFinisher = DragFinisher(dragState, 1)
                        val update = DragUpdate(tracker, 4, dragState)
                        // The final null is passed in the continuation position of DragLoop.
                        val loop = DragLoop(
                            dragState, scope, starter, trackerCallback, firstFinisher, secondFinisher, update, null,
                        )
                        label = 1
                        // Coroutines.runScoped runs the loop, and this case ends when the loop
                        // ends.
                        if (Coroutines.runScoped(loop, this) === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Keeps a popup attached to its anchor view by checking the anchor's on-screen
            // position once per frame until the scope is no longer active.
            7 -> {
                val scope: Scope
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        // First entry: go straight into the loop without a position check.
                        scope = firstArg as Scope
                    }
                    1 -> {
                        // Resumed after a frame, so the position check that the loop does after
                        // withFrame runs here instead, because the loop body cannot be re-entered
                        // mid-iteration.
                        scope = firstArg as Scope
                        result0.throwOnFailure()
                        val layout = secondArg as PopupWindowLayout
                        val location = layout.lastLocation
                        val oldX = location[0]
                        val oldY = location[1]
                        // getLocationOnScreen overwrites lastLocation in place, so the old
                        // coordinates must be read before this call.
                        layout.anchorView.getLocationOnScreen(location)
                        // For example, if lastLocation was [10, 20] and the anchor is now at [10,
                        // 25], the y values differ and updatePosition runs. If the anchor is still
                        // at [10, 20], nothing happens.
                        if (oldX != location[0] || oldY != location[1]) {
                            layout.updatePosition()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // re-checks the anchor position once per frame while the scope is active
                while (Coroutines.isActive(scope)) {
                    // Frame action passed to withFrame; its body is not shown here.
                    val frame = FrameTick.INSTANCE
                    // Stores the scope so that the label-1 branch can read it back after resuming.
                    firstArg = scope
                    // Set before withFrame, so the resume lands in the branch that does the
                    // position check.
                    label = 1
                    if (context.get(AnimationPolicy.Key) != null) {
                        throw ClassCastException()
                    }
                    // Waits for the next frame from the clock in this coroutine's context, then
                    // falls into the same check as the label-1 branch.
                    if (FrameClocks.frameClock(context).withFrame(frame, this) === suspended) return suspended
                    val layout = secondArg as PopupWindowLayout
                    val location = layout.lastLocation
                    val oldX = location[0]
                    val oldY = location[1]
                    layout.anchorView.getLocationOnScreen(location)
                    // An unchanged position skips updatePosition and waits for another frame.
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    layout.updatePosition()
                }
                return Unit
            }
            // Starts text input on the host and then waits on a cancellable task, so this block
            // ends only through cancellation or an exception.
            8 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val inputScope = firstArg as InputScope
                        val host = secondArg as TextInputHost
                        firstArg = inputScope
                        label = 1
                        // The task wraps the intercepted continuation, so a later resume goes
                        // through the context's dispatcher.
                        val task = CancellableTask(1, this.intercepted())
                        task.initCancellability()
                        val state = host.inputState
                        // Input is started only after cancellability is set up, so the cancel
                        // callback registered next can always be reached.
                        state.startInput()
                        // The callback holds both the input scope and the host, so it can act on
                        // both when the task is cancelled.
                        task.invokeOnCancel(Callback(inputScope, 17, host))
                        // getResult returns the suspended marker while the task is pending, which
                        // parks the coroutine here.
                        if (task.getResult() === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reaching this point means the task returned without suspending or resumed
                // normally; either way this block throws instead of returning a value.
                throw NothingReturnedException(0)
            }
            // Waits for the runner's state stream to produce an element matching the predicate,
            // then releases the view's composition context, whether the wait succeeded or failed.
            9 -> {
                val runner = firstArg as CompositionRunner
                val view = secondArg as View
                // Holds a failure so that the cleanup below runs before it is rethrown, much like
                // a finally block.
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        try {
                            label = 1
                            // StreamOps.first suspends until an element of currentState passes the
                            // predicate.
                            val value = StreamOps.first(runner.currentState, StreamPredicate(2, null, 1), this)
                            if (value === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // A failure on resume is captured the same way, so the cleanup below still
                    // runs.
                    1 -> try {
                        result0.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The tag is cleared only if it still points at this runner, so a context
                // installed on the view since then is left in place.
                if (view.compositionContext === runner) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                // The captured failure is rethrown only after the cleanup.
                if (failure != null) throw failure
                return Unit
            }
            // Collects the shared stream into a SignalCollector bound to the WindowState.
            10 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val stream: Stream = firstArg as SharedStream
                        // The 0 is a selector for SignalCollector; case 17 passes 1 with a
                        // CursorTarget.
                        val collector = SignalCollector(0, secondArg as WindowState)
                        label = 1
                        if (stream.collect(collector, this) === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collection ending normally is treated as an error, so this block never returns a
                // value.
                throw NothingReturnedException(0)
            }
            // Asks the nearest bring-into-view parent to make this node's area visible. It does
            // nothing if the node is detached or no parent is found.
            11 -> {
                val node = firstArg as RelocationNode
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        // A detached node has no layout coordinates, so the whole request is
                        // skipped and Unit is returned.
                        if (node.isAttached) {
                            var parent: RelocationParent? = null
                            if (node.node.isAttached) {
                                // An ancestor matching the responder traverse key is preferred,
                                // and the default parent is used only when none is found.
                                parent = node.findNearestAncestor(BringIntoViewResponderNode.TraverseKey) as RelocationParent?
                                if (parent == null) {
                                    parent = node.defaultBringIntoViewParent()
                                }
                            }
                            // With no parent, control falls through to return Unit without
                            // suspending.
                            if (parent != null) {
                                val coordinates = node.requireLayoutCoordinates()
                                val request = secondArg as RectProvider
                                label = 1
                                // The coordinates and RectProvider are passed on as they are; this
                                // case ends when the parent's request completes.
                                if (callWith(this) { parent.bringChildIntoView(coordinates, request) } === suspended) return suspended
                            }
                        }
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects a Flow into a StateCollector that holds the SnapshotValue; this case lasts
            // as long as that collection.
            12 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val stream = firstArg as kotlinx.coroutines.flow.Flow<Any?>
                        // The 1 is a selector passed to StateCollector alongside the
                        // SnapshotValue.
                        val collector = StateCollector(secondArg as SnapshotValue, 1)
                        label = 1
                        if (callWith(this) { stream.collect(collector) } === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Forwards a single value to a collector.
            13 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        // firstArg comes from create's p1, so every invoke emits the value it was
                        // called with.
                        val value = firstArg
                        val collector = secondArg as Collector
                        label = 1
                        // Completes when the collector's emit completes.
                        if (collector.emit(value, this) === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs tap detection with a TapHandler built over the ClickableState.
            14 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val scope = firstArg as PointerScope
                        val handler = TapHandler(secondArg as ClickableState, 1)
                        label = 1
                        // The two nulls and the trailing 7 are forwarded to TapGestures.detect as
                        // given, with this as the continuation.
                        if (TapGestures.detect(scope, null, null, handler, this, 7) === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Animates the controller's offset back to zero, then marks it hidden and runs the
            // callback.
            15 -> {
                val controller = firstArg as DismissController
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val offset = controller.offset
                        label = 1
                        // Animating by the negative of the current value ends at zero. For
                        // example, a current offset of 120f gives animateBy(-120f).
                        if (offset.animateBy(0.0f - offset.current, this) === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // These lines run only after the animation completes without an exception, because
                // a failure is rethrown at label 1 first.
                controller.visibility.shown.value = false
                (secondArg as Runnable).run()
                return Unit
            }
            // Repeats a HoverBlock bound to the HoverNode for as long as the pointer loop runs.
            16 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val scope = firstArg as PointerScope
                        // The null is passed in the continuation position of HoverBlock.
                        val block = HoverBlock(secondArg as HoverNode, null)
                        label = 1
                        if (PointerLoops.repeatGestures(scope, block, this) === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits one frame, then collects the cursor controller's state stream into a collector
            // for the cursor target. If the controller has no stream, it returns Unit.
            17 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val frame = CursorFrame.INSTANCE
                        label = 1
                        // The FrameAction wraps the frame singleton, and 3 is a selector passed
                        // with it.
                        if (FrameClocks.frameClock(context).withFrame(FrameAction(frame, 3), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result0.throwOnFailure()
                    2 -> {
                        result0.throwOnFailure()
                        throw NothingReturnedException(0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After the frame, a null stream ends this block normally.
                val stream = (firstArg as CursorController).stateStream() ?: return Unit
                val collector = SignalCollector(1, secondArg as CursorTarget)
                // Label 2 marks the collection as in progress; resuming there throws, because
                // collection is not expected to finish.
                label = 2
                StateStreamImpl.collect(stream as StateStreamImpl, collector, this)
                return suspended
            }
            // Cancels and joins any previous worker, then alternates the value passed to
            // progress.h between 1.0f and 0.0f with a 500L delay after each. On any exception it
            // passes 0.0f before rethrowing.
            18 -> {
                val blink = secondArg as CursorBlink
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        // firstArg may be null, and then the cancel-and-join step is skipped.
                        val previous = firstArg as Worker?
                        if (previous != null) {
                            label = 1
                            // Cancelling before joining makes the join wait for the previous
                            // worker to stop, not for it to finish on its own.
                            previous.cancel(null)
                            if (callWith(this) { previous.join() } === suspended) return suspended
                        }
                    }
                    1 -> result0.throwOnFailure()
                    // Resumed after the delay that followed 1.0f: it passes 0.0f, then waits again
                    // at label 3. If that wait does not suspend, control falls into the loop.
                    2 -> try {
                        result0.throwOnFailure()
                        blink.progress.h(0.0f)
                        label = 3
                        if (Coroutines.delay(500L, this) === suspended) return suspended
                    } catch (e: Throwable) {
                        blink.progress.h(0.0f)
                        throw e
                    }
                    // Resumed after the delay that followed 0.0f; the loop below starts the next
                    // cycle with 1.0f.
                    3 -> try {
                        result0.throwOnFailure()
                    } catch (e: Throwable) {
                        blink.progress.h(0.0f)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // One cycle is 1.0f, a 500L delay, 0.0f, and another 500L delay. The loop only
                // exits by throwing, for example when it is cancelled during a delay.
                try {
                    while (true) {
                        blink.progress.h(1.0f)
                        label = 2
                        if (Coroutines.delay(500L, this) === suspended) return suspended
                        blink.progress.h(0.0f)
                        label = 3
                        if (Coroutines.delay(500L, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // Resetting to 0.0f before rethrowing leaves progress at 0.0f whenever this
                    // block stops.
                    blink.progress.h(0.0f)
                    throw e
                }
            }
            // Hands the session and EditRequest to InputSessions.start and parks on it; this block
            // never returns a value.
            19 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val session = firstArg as TextInputSession
                        val request = secondArg as EditRequest
                        label = 1
                        // The start call's result is ignored, and the block always reports itself
                        // suspended.
                        InputSessions.start(session, request, this)
                        return suspended
                    }
                    1 -> {
                        result0.throwOnFailure()
                        // A normal resume means the input session ended without an exception,
                        // which this block turns into a throw.
                        throw NothingReturnedException(0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs a stored single-argument block inside awaitPointerEventScope of the
            // PointerScope.
            20 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val scope = firstArg as PointerScope
                        // The block is wrapped with selector 2, and its body is what gets passed
                        // to awaitPointerEventScope.
                        val block = PointerBlock(secondArg as Function1<*, *>, null, 2)
                        label = 1
                        if (callWith(this) { scope.awaitPointerEventScope(block.body) } === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the owner's state stream with an adapter that holds both the owner and the
            // current scope.
            21 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val scope = firstArg as Scope
                        val owner = secondArg as QueueOwner
                        val stream = owner.state.stream
                        // The 4 is a selector passed to CollectorAdapter together with the owner
                        // and the scope.
                        val collector = CollectorAdapter(owner, 4, scope)
                        label = 1
                        // The collect call's result is ignored and the block reports itself
                        // suspended; a later resume ends in Unit.
                        StateStreamImpl.collect(stream, collector, this)
                        return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Animates the sheet's animator to 0.0f with the given MotionSpec.
            22 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val animator = (firstArg as SheetState).animator as Animator
                        val spec = secondArg as MotionSpec
                        label = 1
                        // This case completes when animateTo completes.
                        if (callWith(this) { animator.animateTo(0.0f, spec) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Pushes the four elevation levels into the shadow animator.
            23 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val animator = firstArg as ShadowAnimator
                        val levels = secondArg as Elevations
                        // The levels are read before suspending, so the call receives a consistent
                        // set even if the Elevations object changes afterwards.
                        val base = levels.base
                        val pressed = levels.pressed
                        val hovered = levels.hovered
                        val focused = levels.focused
                        label = 1
                        if (callWith(this) { animator.updateElevation(base, pressed, hovered, focused) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Animates the shadow animator toward the state matching one interaction event.
            24 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val animator = firstArg as ShadowAnimator
                        val event = secondArg as InteractionEvent
                        label = 1
                        if (callWith(this) { animator.animateElevation(event) } === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs tap detection that calls the stored no-argument function through a TapCallback.
            25 -> {
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val scope = firstArg as PointerScope
                        val callback = TapCallback(secondArg as Function0<*>, 3)
                        label = 1
                        if (TapGestures.detect(scope, null, null, callback, this, 7) === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs tap detection with a pull start block and a pull callback that share the same
            // PullState.
            26 -> {
                val state = secondArg as PullState
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val scope = firstArg as PointerScope
                        val startBlock = PullStartBlock(state, null)
                        val callback = PullCallback(state, 2)
                        label = 1
                        // The second argument of detect is null, the start block goes third, and
                        // the trailing 3 is forwarded as given.
                        if (TapGestures.detect(scope, null, startBlock, callback, this, 3) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Sets state.active to true, runs the ScrollAction through the state's mutator at
            // UserInput priority, and sets active back to false once the action completes.
            27 -> {
                val state = firstArg as PullState
                val active = state.active
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        // active is raised before the mutation starts, so observers see it for the
                        // whole run.
                        active.value = true
                        val mutator = state.mutator
                        val target = state.scrollTarget
                        val action = secondArg as ScrollAction
                        label = 1
                        val block = MutateBlock(Priority.UserInput, mutator, action, target, null)
                        if (Coroutines.runScoped(block, this) === suspended) return suspended
                    }
                    1 -> result0.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached on both paths: when runScoped did not suspend, and after a normal
                // resume.
                active.value = false
                return Unit
            }
            // Runs the save work on the IO dispatcher, turns the resulting list into a short toast
            // message, and then finishes the activity.
            28 -> {
                val pending = secondArg as PendingSave
                val activity: Activity = firstArg as AutofillAuthActivity
                val value: Any?
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        DispatcherPool.defaultDispatcher
                        val dispatcher = IoDispatcher.INSTANCE
                        val block = SuspendBlock(activity, pending, null, 3)
                        label = 1
                        // withContext moves SuspendBlock onto IoDispatcher; the value it returns,
                        // whether direct or on resume, is the list of results or null.
                        value = Coroutines.withContext(dispatcher, block, this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        result0.throwOnFailure()
                        // On resume the list arrives as the success value of result0.
                        value = result0.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null value means nothing was saved, and it selects the failure message.
                val list = value as List<*>?
                SaveRegistry.cardCache
                val name = pending.saveType
                val notice: String
                // Null list: the message is "could not save this" followed by the pending save's
                // saveType.
                if (list == null) {
                    notice = "Brightvault could not save this " + name
                } else {
                    // When onlyElement gives an item, the message uses its kind and name. For
                    // example, kind "Card" and name "Visa" give "Card Visa" followed by the saved
                    // or already-present wording.
                    val saved = Lists.onlyElement(list) as SaveResult?
                    if (saved == null) {
                        // With no single item: a list of 3 where every entry has already set gives
                        // the "3 items are already in" message. A mix, or an empty list, gives "N
                        // items saved", for example "0 items saved".
                        notice = if (list.isNotEmpty() && list.all { (it as SaveResult).already }) {
                            "${list.size} items are already in Brightvault"
                        } else {
                            "${list.size} items saved to Brightvault"
                        }
                    } else {
                        // The item's already flag picks between the already-present wording and
                        // the saved wording.
                        notice = saved.kind + " " + saved.name +
                            if (saved.already) " is already in Brightvault" else " saved to Brightvault"
                    }
                }
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, notice, 0).show()
                // The activity is closed right after the toast, whichever message was chosen.
                activity.finish()
                return Unit
            }
            else -> {
                // Case 29 and any unknown index: runs the repository's process for the request and
                // passes its result straight back.
                when (label) {
                    0 -> {
                        result0.throwOnFailure()
                        val repository = firstArg as ItemRepository
                        val request = secondArg as ItemRequest
                        label = 1
                        // The result is returned as is, so a direct value completes the lambda,
                        // and COROUTINE_SUSPENDED parks it until process resumes this
                        // continuation.
                        return repository.process(request, this)
                    }
                    1 -> {
                        result0.throwOnFailure()
                        // On resume, the success value from process becomes this lambda's result.
                        return result0.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
