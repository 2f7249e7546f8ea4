// Names of foundation gesture and scroll internals that app.alerts.SuspendTask's merged library lambdas (kinds 1, 5, 6)
// cast to. Nothing in the app makes those kinds; these are the smallest stand-ins.
package d0

/** DefaultScrollableState (internal): d = its scroll-in-progress state, c = its MutatorMutex, b = its scroll scope. */
abstract class o_2 {
    @JvmField
    var d: u0.s0_2? = null

    lateinit var c: androidx.compose.foundation.MutatorMutex

    @JvmField
    var b: Any? = null
}

/** ScrollScope: the scope a scroll block runs in. */
interface u0_2

/** The scrolling logic node (internal): h = the scroll scope it runs blocks in, i = the scope handed to the block. */
abstract class o1_2 {
    @JvmField
    var h: Any? = null

    @JvmField
    var i: Any? = null
}

/** PressGestureScope: what detectTapGestures' onPress receives (kind 6). */
typealias t0_2 = androidx.compose.foundation.gestures.PressGestureScope
