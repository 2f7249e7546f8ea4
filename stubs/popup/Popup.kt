package popup

import android.view.View

/** The frame callback of the popup's per-frame anchor poll (R8 lambda object): ignores the frame time. */
class FrameTick private constructor() : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit

    companion object {
        @JvmField
        val INSTANCE = FrameTick()
    }
}

/**
 * androidx.compose.ui.window.PopupLayout (its location buffer and anchor view are private there): the anchor's last
 * screen location, the anchor view, and updatePosition.
 */
abstract class PopupWindowLayout {
    abstract val lastLocation: IntArray
    abstract val anchorView: View
    abstract fun updatePosition()
}
