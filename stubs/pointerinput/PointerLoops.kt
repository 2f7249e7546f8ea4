package pointerinput

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import coroutines.callWith

/** androidx.compose.foundation.gestures.awaitEachGesture (ForEachGestureKt), with the caller's continuation. */
object PointerLoops {
    @JvmStatic
    fun repeatGestures(scope: PointerInputScope, block: GestureBody, completion: Any?): Any? =
        callWith(completion) { scope.awaitEachGesture(block.body) }
}
