// foundation's merged gesture lambda l0.e0_2 (R8 name) as app.alerts.SuspendTask kind 11 runs it in coroutineScope:
// the text drag/selection gesture detection, internal in the library; nothing in the app makes that kind.
package l0

class e0_2(
    private val scope: Any?,
    private val observer: Any?,
    private val selection: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("foundation text-selection gestures")
}
