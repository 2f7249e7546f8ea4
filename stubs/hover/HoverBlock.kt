package hover

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/**
 * The per-gesture block of foundation's hover handling (R8 lambda class; <init>(node, continuation)). Only
 * MultiStepSuspendLambda case 16 builds it, and nothing builds that case; its library body is not recovered, so the
 * gesture ends at once.
 */
class HoverBlock(private val node: Any?, completion: Continuation<*>?) : pointerinput.GestureBody {
    override val body: suspend AwaitPointerEventScope.() -> Unit = {}
}
