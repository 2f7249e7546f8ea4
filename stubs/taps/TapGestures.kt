package taps

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import coroutines.callWith

/**
 * androidx.compose.foundation.gestures.detectTapGestures$default (TapGestureDetectorKt) in R8's shape: onLongPress is
 * dropped (always its default), the mask keeps the library's bits (1 onDoubleTap, 2 onLongPress, 4 onPress, 8 onTap
 * left at their defaults), and the caller's continuation is passed in.
 */
object TapGestures {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun detect(scope: PointerInputScope, onDoubleTap: Any?, onPress: PressBody?, onTap: Any?, completion: Any?, mask: Int): Any? {
        val doubleTap = if (mask and 1 != 0) null else onDoubleTap as ((Offset) -> Unit)?
        val tap = if (mask and 8 != 0) null else onTap as ((Offset) -> Unit)?
        val press = if (mask and 4 != 0) null else onPress?.body
        return callWith(completion) {
            if (press == null) {
                scope.detectTapGestures(onDoubleTap = doubleTap, onTap = tap)
            } else {
                scope.detectTapGestures(onDoubleTap = doubleTap, onPress = press, onTap = tap)
            }
        }
    }
}
