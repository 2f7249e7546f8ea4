package a0

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An R8-merged suspend-lambda class with two shapes, on the SuspendLambda base m6.i_2 (o runs the body with this as its
 * continuation and returns its result when it resumes).
 *
 * Kind 9, (initializeRequest, adapter, node, null, 9): the text input session that the project's copy of foundation's
 * LegacyPlatformTextInputServiceAdapter (app.input.TextInputServiceAdapter.launchSession) launches, with the
 * PlatformTextInputSession as receiver: it makes the input-method request for the session's view (the adapter's
 * `connection` type, built from the view, the node's localToScreen reference and the input-method-manager type of the
 * request's `session` field; these project classes are reached by name), lets initializeRequest set it up, publishes
 * it as the adapter's connection while the input method runs, and clears it when the session ends.
 *
 * (message, holder, progress, reduceMotion, null): the LaunchedEffect of app.vault2.AuthUi.MessageHost: a new message
 * is put in holder and faded in (progress Animatable to 1); with no message the shown one fades out (to 0) and
 * holder is cleared. With the reduce-motion setting true the progress jumps instead of animating.
 */
class g_2 private constructor(
    private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?,
    private val kind: Int, completion: Continuation<Any?>?,
) : m6.i_2(2, completion), u6.e_2 {
    private var receiver: Any? = null
    private var started = false

    @Suppress("UNCHECKED_CAST")
    constructor(message: Any?, holder: Any?, progress: Any?, reduceMotion: Any?, completion: Continuation<*>?) :
        this(message, holder, progress, reduceMotion, 0, completion as Continuation<Any?>?)

    @Suppress("UNCHECKED_CAST")
    constructor(initializeRequest: Any?, adapter: Any?, node: Any?, completion: Continuation<*>?, kind: Int) :
        this(initializeRequest, adapter, node, null, kind, completion as Continuation<Any?>?)

    override fun f(p1: Any?, p2: Any?): Any? = (l(p1, p2 as Continuation<Any?>) as g_2).o(kotlin.Unit)

    override fun l(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        g_2(a, b, c, d, kind, completion).also { it.receiver = value }

    override fun o(result: Any?): Any? {
        f3.a_2.f0(result)
        if (started) return result
        started = true
        val body: suspend () -> Any? = if (kind == 9) ({ session(receiver as PlatformTextInputSession) }) else ({ message() })
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun message(): Any? {
        val holder = b as u0.s0_2
        val progress = (c as d_2).real as Animatable<Float, *>
        val jump = (d as u0.s0_2).value == true
        if (a != null) {
            holder.value = a
            if (jump) progress.snapTo(1f) else progress.animateTo(1f)
        } else if (holder.value != null) {
            if (jump) progress.snapTo(0f) else progress.animateTo(0f)
            holder.value = null
        }
        return kotlin.Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun session(session: PlatformTextInputSession): Any? {
        val adapter = b!!
        val connection = adapter.javaClass.getField("connection")
        val requestType = connection.type
        val managerType = requestType.getField("session").type
        val manager = managerType.constructors.first { it.parameterCount == 1 }.newInstance(session.view)
        val localToScreen = Class.forName("app.input.LocalToScreenRef").constructors.first { it.parameterCount == 1 }.newInstance(c)
        val request = requestType.constructors.first { it.parameterCount == 3 }.newInstance(session.view, localToScreen, manager)
        (a as? u6.c_2)?.h(request)
        connection.set(adapter, request)
        try {
            session.startInputMethod(request as PlatformTextInputMethodRequest)
        } finally {
            connection.set(adapter, null)
        }
    }
}
