package animation

/**
 * One-argument callbacks (R8-merged lambda class); <init>(first, kind, second). Kind 7 (a drag's velocity callback) and
 * kind 17 (a text input session's cancellation handler) belong to MultiStepSuspendLambda cases 6 and 8, which nothing
 * builds; their library bodies are not recovered, so they do nothing.
 */
class Callback(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
