package material

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation

/**
 * material3 FloatingActionButtonElevation's four levels (private in the library): default, pressed, hovered, focused.
 */
class Elevations(val base: Dp, val pressed: Dp, val hovered: Dp, val focused: Dp)

/** A pull-to-refresh state (material pull-refresh internals): whether a pull runs, its mutex and its scroll scope. */
abstract class PullState {
    abstract val active: MutableState<Boolean>
    abstract val mutator: MutatorMutex
    abstract val scrollTarget: ScrollScope
}

/**
 * The onPress block of a pull's tap detector (R8 lambda class; <init>(state, continuation)). Only MultiStepSuspendLambda
 * case 26 builds it, and nothing builds that case; its library body is not recovered, so a press does nothing.
 */
class PullStartBlock(private val state: PullState, completion: Continuation<*>?) : taps.PressBody {
    override val body: suspend PressGestureScope.(Offset) -> Unit = {}
}

/**
 * The onTap callback of a pull's tap detector (R8-merged lambda class; <init>(state, kind)). Kind 2 belongs to
 * MultiStepSuspendLambda case 26, which nothing builds; its library body is not recovered, so a tap does nothing.
 */
class PullCallback(private val state: PullState, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
    }
}
