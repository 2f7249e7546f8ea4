// foundation's merged gesture lambda m0.a_2 (R8 name) as app.alerts.SuspendTask kind 12 runs it per gesture
// (awaitEachGesture): the mouse/touch selection of a selectable text, internal in the library; nothing in the app makes
// that kind.
package m0

class a_2(
    private val manager: Any?,
    private val clicks: Any?,
    private val observer: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("foundation text-selection gestures")
}
