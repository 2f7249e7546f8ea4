package taps

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/** The onPress suspend lambda of detectTapGestures (suspend PressGestureScope.(Offset) -> Unit): its body. */
interface PressBody {
    val body: suspend PressGestureScope.(Offset) -> Unit
}
