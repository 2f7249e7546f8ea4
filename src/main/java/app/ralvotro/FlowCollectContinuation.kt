/*
 * Handles a single press gesture. It launches a press-start job in the given scope, then suspends
 * until the pointer is released or cancelled. It finally launches SyncContinuation case 0, which
 * emits Release or Cancel for the stored press and clears it. The store and settings objects are
 * shared with those launched jobs.
 */
package app.ralvotro

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.gesture.PressLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlowCollectContinuation(private val scope: CoroutineScope, private val store: MutableState<PressInteraction.Press?>, private val settings: MutableInteractionSource?) {
    private lateinit var value: PressGestureScope
    private var startedAt = Offset.Zero
    /**
     * Each call builds a fresh instance, so value and startedAt from overlapping gestures never
     * mix. The lateinit value must be set here before invokeSuspend reads it.
     */
    suspend fun invoke(t: PressGestureScope, a1: Offset): Any {
        val call = FlowCollectContinuation(scope, store, settings)
        call.value = t
        call.startedAt = a1
        return call.invokeSuspend(Unit)
    }
    suspend fun invokeSuspend(result: Any): Any {
        scope.launch { PressLambda(store, startedAt, settings, 2).invoke(this) }
        // tryAwaitRelease returns true when the pointer was lifted and false when the gesture was
        // cancelled. That result becomes the flag that makes case 0 choose between Release and
        // Cancel.
        val released = value.tryAwaitRelease()
        scope.launch { SyncContinuation(0, null, store, settings, released).invoke(this) }
        return Unit
    }
}
