/*
 * Holds the animation and Compose state of one ripple and sequences it in pulse. pulse runs
 * RippleAnimator variants 0 to 2 concurrently, then waits until another caller completes
 * stateFlow, then runs closing variant 3.
 */
package app.ripple

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import app.contacts.Animatable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RippleController(
    var anchor: Offset?,
    val strength: Float,
    val enabled: Boolean
) {
    val sizeAnim: Animatable = Animatable(0f)
    val glowAnim: Animatable = Animatable(0f)
    val ringAnim: Animatable = Animatable(0f)
    /**
     * A one-shot deferred: once completed, any later pulse skips the wait.
     */
    val stateFlow: CompletableDeferred<Unit> = CompletableDeferred()
    var startValue: Float? = null
    var target: Offset? = null
    val activeState: MutableState<Boolean> = mutableStateOf(false)
    val hoverState: MutableState<Boolean> = mutableStateOf(false)

    // Runs the opening animations, marks the ripple active, waits for stateFlow, then runs the closing one.
    suspend fun pulse() {
        // coroutineScope suspends until all three launched animations finish, so activeState turns
        // true only after the opening phase.
        coroutineScope {
            launch { RippleAnimator(this@RippleController, 0).animate() }
            launch { RippleAnimator(this@RippleController, 1).animate() }
            launch { RippleAnimator(this@RippleController, 2).animate() }
        }
        activeState.value = true
        stateFlow.await()
        coroutineScope {
            launch { RippleAnimator(this@RippleController, 3).animate() }
        }
    }
}
