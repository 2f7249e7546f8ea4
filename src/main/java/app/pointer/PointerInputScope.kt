package app.pointer

import kotlinx.coroutines.CoroutineScope

/**
 * The pointer-input node a [GestureScope] handler belongs to, as the handler reads it: the scope the gesture
 * code runs in (size, view configuration, density), the node's coroutine scope for the timeout timer, and the
 * list of its running handlers, which a handler leaves when it ends. Stands for the node of Compose's
 * `Modifier.pointerInput` (SuspendingPointerInputModifierNodeImpl, whose members here are internal).
 */
interface PointerInputScope : androidx.compose.ui.input.pointer.PointerInputScope {
    val coroutineScope: CoroutineScope
    val pointerHandlers: MutableList<GestureScope>
}
