package pointerinput

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** A per-gesture suspend lambda of Compose foundation (run with an AwaitPointerEventScope receiver): its body. */
interface GestureBody {
    val body: suspend AwaitPointerEventScope.() -> Unit
}
