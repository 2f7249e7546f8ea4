package gestures

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import kotlin.coroutines.Continuation

/**
 * The per-gesture suspend lambdas (R8-merged class) run by awaitEachGesture / awaitPointerEventScope in Compose
 * foundation; <init>(target, continuation, kind).
 * Kind 1 is the body of foundation's contextmenu onRightClickDown: waits for a down of all pointers with the secondary
 * (right) button pressed, consumes it, hands its position to target, then consumes the matching up.
 * Kinds 0 (a drag node's gesture loop) and 2 (a pointer-event callback) are built only by MultiStepSuspendLambda cases
 * 4 and 20, which nothing constructs; their library bodies are not recovered and they end the gesture at once.
 */
class PointerBlock(private val target: Any?, completion: Continuation<*>?, private val kind: Int) :
    pointerinput.GestureBody {
    @Suppress("UNCHECKED_CAST")
    override val body: suspend AwaitPointerEventScope.() -> Unit = {
        if (kind == 1) {
            var event: PointerEvent
            do {
                event = awaitPointerEvent()
            } while (!(event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }))
            val down = event.changes[0]
            down.consume()
            (target as (Offset) -> Unit)(down.position)
            waitForUpOrCancellation()?.consume()
        }
    }
}
