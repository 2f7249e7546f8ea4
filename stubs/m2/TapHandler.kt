// foundation's merged lambda m2.s_2 (R8 name) as app.alerts.SuspendTask kind 14 builds it: the tap handler of a text
// field (kind 3, target = the field), internal in the library; nothing in the app makes that kind.
package m2

class s_2(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("foundation text-field tap handling")
}
