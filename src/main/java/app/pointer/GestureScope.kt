/*
 * Lets a pointer handler suspend until a chosen event pass and run blocks under a time limit.
 * awaitState stores the requested pass and the suspended continuation in currentState and
 * pendingJob. A timer that invokeWithDelay launches on the delegate's coroutine scope resumes that
 * stored wait with a CsvRecord once time runs out. When the handler finishes, resumeWith removes
 * this scope from the delegate's handler list and passes the result to scopeJob.
 */
package app.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as CsvRecord
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Continuation of a pointer handler that can suspend until a given [PointerEventPass]
 * and run blocks under a timeout.
 */
class GestureScope(
    private val delegate: PointerInputScope,
    private val scopeJob: CancellableContinuation<Any?>
) : Density by delegate, Continuation<Any?> {
    var currentState = PointerEventPass.Main
        private set
    var pendingJob: CancellableContinuation<Any?>? = null
        private set

    /**
     * pendingJob is cleared after resumption, so a later timeout cannot resume a wait that has
     * already ended.
     */
    suspend fun awaitState(state: PointerEventPass) =
        suspendCancellableCoroutine<Any?> { cont ->
            currentState = state
            pendingJob = cont
        }.also { pendingJob = null }

    val layoutState: ViewConfiguration get() = delegate.viewConfiguration

    /**
     * Half the amount by which the minimum touch target exceeds the pointer area on each axis,
     * never negative; for example, a 96px target over a 60px width gives x = 18.
     */
    val centerOffset: Offset
        get() = with(delegate) {
            layoutState.minimumTouchTargetSize.toSize().run {
                Offset(
                    x = max(0f, width - size.width) / 2,
                    y = max(0f, height - size.height) / 2
                )
            }
        }

    /**
     * Runs when the handler's block completes, normally or with an error; the handler list is
     * changed under its own lock.
     */
    override fun resumeWith(result: Result<Any?>) {
        synchronized(delegate.pointerHandlers) {
            delegate.pointerHandlers -= this
        }
        scopeJob.resumeWith(result)
    }

    suspend fun invokeWithDelay(
        timeMillis: Long,
        block: suspend GestureScope.() -> Any?
    ): Any? {
        // With a non-positive limit, the timeout fires at once, before block starts, and the
        // launched timer fires it again.
        if (timeMillis <= 0L) resumePendingWithTimeout(timeMillis)
        val delayJob = delegate.coroutineScope.launch {
            delay(timeMillis)
            resumePendingWithTimeout(timeMillis)
        }
        return try {
            block()
        } finally {
            // Cancelling the timer keeps it from resuming a later wait after block has returned.
            delayJob.cancel()
        }
    }

    private fun resumePendingWithTimeout(timeMillis: Long) {
        val job = pendingJob ?: return
        pendingJob = null
        job.resumeWithException(CsvRecord(timeMillis))
    }

    suspend fun invokeSafely(
        timeMillis: Long,
        block: suspend GestureScope.() -> Any?
    ): Any? = try {
        invokeWithDelay(timeMillis, block)
    } catch (ce: CsvRecord) {
        null
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
