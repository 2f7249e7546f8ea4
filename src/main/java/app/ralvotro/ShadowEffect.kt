package app.ralvotro

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The press half of ShadowCoroutine case 0 (launched beside its tap detection): each gesture's press goes to the
 * [ShadowSource]'s interaction source as a Press, then a Release when the pointer comes up or a Cancel when the
 * gesture is lost, so the indication drawn from that source follows the finger.
 */
class ShadowEffect(
    private val scope: PointerInputScope,
    private val source: ShadowSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        scope.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            val press = PressInteraction.Press(down.position)
            source.interactionSource.tryEmit(press)
            val up = waitForUpOrCancellation()
            source.interactionSource.tryEmit(if (up != null) PressInteraction.Release(press) else PressInteraction.Cancel(press))
        }
    }
}
