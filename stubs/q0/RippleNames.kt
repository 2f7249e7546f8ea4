// material-ripple internals as the ripple copy in app.alerts.SuspendTask kind 15 reads them: c_2 = the ripple node
// (A = its ripples by press, g = remove), j_2 = one ripple animation (a = animate, continuation last, as Kotlin callers
// hand it). Both are internal there; nothing in the app makes that kind, so these are the smallest stand-ins.
package q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

abstract class c_2 : Modifier.Node(), DrawModifierNode {
    @JvmField
    val A = Ripples()

    class Ripples {
        private val byPress = LinkedHashMap<Any?, Any?>()

        fun g(press: Any?): Any? = byPress.remove(press)
    }
}

abstract class j_2 {
    abstract fun a(completion: Any?): Any?
}
