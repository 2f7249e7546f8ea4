package app.gesture

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * The start of a press (launched by app.ralvotro.FlowCollectContinuation with kind 2 when a tap goes down): a
 * Press at the gesture's start offset goes to the interaction source and is kept in [state], so the release or
 * cancel that follows (app.ralvotro.SyncContinuation case 0) ends that same press.
 */
class PressLambda(
    private val state: MutableState<PressInteraction.Press?>,
    private val offset: Offset,
    private val source: MutableInteractionSource?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    suspend fun invoke(scope: CoroutineScope): Any {
        val press = PressInteraction.Press(offset)
        source?.emit(press)
        state.value = press
        return Unit
    }
}
