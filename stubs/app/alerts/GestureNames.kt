// foundation's merged gesture lambda g_2 (R8 name, the package of app.alerts.SuspendTask) as SuspendTask kind 14 runs it
// per gesture (awaitEachGesture) with the tap handler m2.s_2; internal in the library, and nothing in the app makes that
// kind.
package app.alerts

class g_2(
    private val handler: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("foundation tap gestures")
}
