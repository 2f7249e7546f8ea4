package taps

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import coroutines.callWith
import kotlin.coroutines.Continuation

/**
 * The drag state that foundation's text drag handling (TextFieldSelectionState's drag gestures) hands to its callbacks.
 * Only MultiStepSuspendLambda case 6 takes it, and nothing builds that case; no member is read.
 */
class TextDragState

/**
 * onDragEnd / onDragCancel callbacks (R8-merged lambda class); <init>(state, kind). Kinds 0 and 1 belong to
 * MultiStepSuspendLambda case 6, which nothing builds; their library bodies are not recovered, so they do nothing.
 */
class DragFinisher(private val state: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}

/**
 * The coroutineScope block of a drag gesture detector (R8-merged lambda class; <init>(state, pointer scope, onDragStart,
 * velocity callback, onDragEnd, onDragCancel, onDrag, continuation)): runs foundation's detectDragGestures
 * (DragGestureDetectorKt) on the pointer scope with those callbacks.
 */
class DragLoop(
    private val state: Any?, private val scope: Any?, private val onDragStart: Any?, private val callback: Any?,
    private val onDragEnd: Any?, private val onDragCancel: Any?, private val onDrag: Any?, completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: Any?, completion: Any?): Any? = callWith(completion) {
        (scope as PointerInputScope).detectDragGestures(
            onDragStart = onDragStart as (Offset) -> Unit,
            onDragEnd = onDragEnd as () -> Unit,
            onDragCancel = onDragCancel as () -> Unit,
            onDrag = onDrag as (PointerInputChange, Offset) -> Unit,
        )
    }
}
