package swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import coroutines.callWith

/** A swipe-to-dismiss controller (material swipe internals): its offset animation and its visibility. */
class DismissController(val offset: DismissOffset, val visibility: DismissVisibility)

/** The offset of a DismissController: an Animatable of Float; animateBy animates to the current value plus delta. */
class DismissOffset(private val animatable: Animatable<Float, AnimationVector1D>) {
    val current: Float get() = animatable.value

    fun animateBy(delta: Float, completion: Any?): Any? = callWith(completion) { animatable.animateTo(animatable.value + delta) }
}

/** The visibility of a DismissController: whether it is shown. */
class DismissVisibility(val shown: MutableState<Boolean>)
