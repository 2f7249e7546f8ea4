package gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import coroutines.callWith
import kotlin.coroutines.Continuation

/** The pointer-input handler of a SuspendingPointerInputModifierNode (suspend PointerInputScope.() -> Unit). */
typealias PointerHandler = suspend PointerInputScope.() -> Unit

/** The rect a bringIntoView request asks for, in the child's coordinates (BringIntoViewParent.bringChildIntoView). */
typealias RectProvider = () -> Rect?

/** A scroll block run under a MutatorMutex (suspend ScrollScope.() -> Unit). */
typealias ScrollAction = suspend ScrollScope.() -> Unit

/**
 * onDragStart callbacks (R8-merged lambda class); <init>(state, kind, velocity tracker). Kind 2 belongs to
 * MultiStepSuspendLambda case 6, which nothing builds; its library body is not recovered, so it does nothing.
 */
class DragStarter(private val state: Any?, private val kind: Int, private val tracker: Any?) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
    }
}

/**
 * onDrag callbacks (R8-merged lambda class); <init>(velocity tracker, kind, state). Kind 4 belongs to
 * MultiStepSuspendLambda case 6, which nothing builds; its library body is not recovered, so it does nothing.
 */
class DragUpdate(private val tracker: Any?, private val kind: Int, private val state: Any?) :
    (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
    }
}

/**
 * The coroutineScope block that runs a scroll action under MutatorMutex.mutateWith (R8-merged lambda class;
 * <init>(priority, mutex, action, scroll scope, continuation)).
 */
class MutateBlock(
    private val priority: MutatePriority, private val mutator: Any?, private val action: ScrollAction,
    private val target: Any?, completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, completion: Any?): Any? = callWith(completion) {
        (mutator as MutatorMutex).mutateWith(target as ScrollScope, priority, action)
    }
}
