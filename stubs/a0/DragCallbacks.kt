// foundation's merged lambda class a0.s0_2 (R8 name) as app.alerts.SuspendTask builds it: kind 6 is a bringIntoView
// request's cancellation handler (takes the request out of the responder's queue; SuspendTask kind 8), kinds 8 and 9
// the per-delta callbacks of a drag (SuspendTask kinds 3 and 4), whose targets are foundation-internal drag nodes
// this build cannot reach. Nothing in the app makes those SuspendTask kinds.
package a0

class s0_2(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind != 6) throw UnsupportedOperationException("foundation drag internals")
        val requests = (first as i0.RequestQueue).a
        for (index in 0 until requests.f) {
            if (requests.d[index] === second) {
                requests.n(index)
                break
            }
        }
        return Unit
    }
}
