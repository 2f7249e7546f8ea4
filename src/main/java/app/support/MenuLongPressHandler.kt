package app.support

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointerInput block of a recycle-bin card (FileScreensKt): a long press opens the card's
 * action menu (sets menuOpen).
 */
class MenuLongPressHandler(
    private val menuOpen: u0.s0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : u6.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerInputScope
        return (suspend { scope.detectTapGestures(onLongPress = { menuOpen.value = true }) })
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
