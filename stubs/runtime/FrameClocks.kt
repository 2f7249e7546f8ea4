package runtime

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import coroutines.callWith
import kotlin.coroutines.CoroutineContext

/** androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock and withFrameNanos, with the caller's continuation. */
object FrameClocks {
    @JvmStatic
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    fun frameClock(context: CoroutineContext): Clock = Clock(context.monotonicFrameClock)

    class Clock(private val clock: MonotonicFrameClock) {
        fun withFrame(onFrame: (Long) -> Any?, completion: Any?): Any? = callWith(completion) { clock.withFrameNanos(onFrame) }
    }
}
