// foundation's bringIntoView responder internals (ContentInViewNode and its request queue are internal) as
// app.alerts.SuspendTask kind 8 reads them; nothing in the app makes that kind, so these are stand-ins that keep the
// same fields. e_2 (the bounds of the requesting child) hands on to the public LayoutCoordinates API.
package i0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize

/** The requesting node: q = the responder the request goes to. */
class g_2 {
    lateinit var q: ContentInView
}

/** The responder: x = its viewport size (packed IntSize), t = its request queue, y = whether it is scrolling. */
abstract class ContentInView {
    @JvmField
    var x: Long = 0L

    @JvmField
    val t: RequestQueue = RequestQueue()

    @JvmField
    var y: Boolean = false

    /** Whether [rect] lies inside the viewport of [size] (nothing to scroll for it). */
    fun H0(rect: m1.d_2, size: Long): Boolean {
        val width = (size shr 32).toFloat()
        val height = (size and 0xFFFFFFFFL).toFloat()
        return rect.a >= 0f && rect.b >= 0f && rect.c <= width && rect.d <= height
    }

    /** Starts the scroll that serves the queued requests. */
    abstract fun I0()
}

/** The queued requests (a = a MutableVector of d0.i_2). */
class RequestQueue {
    @JvmField
    val a: w0.d_2 = w0.d_2(arrayOfNulls(16))
}

/** The bounds of the requesting child: the provider's rect, else the whole child; null once it is detached. */
class e_2(
    private val requester: g_2,
    private val layout: androidx.compose.ui.layout.LayoutCoordinates,
    private val boundsProvider: u6.a_2,
) : u6.a_2 {
    override fun a(): Any? {
        if (!layout.isAttached) return null
        return boundsProvider.a() as m1.d_2? ?: m1.d_2(Rect(Offset.Zero, layout.size.toSize()))
    }
}
