package clicks

import androidx.compose.ui.geometry.Offset

/**
 * The state a tap handler acts on. Its only producer is app.ralvotro.ShadowCoroutine (its ShadowStore); the tap handler
 * takes it as it is, so any object is accepted.
 */
typealias ClickableState = Any

/** onTap callbacks (R8-merged lambda class); <init>(onClick, kind). Kind 3 is `{ onClick() }`. */
class TapCallback(private val onClick: Function0<*>, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onClick()
    }
}
