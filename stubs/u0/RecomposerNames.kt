// Recomposer and MonotonicFrameClock under the R8 names app.alerts.SuspendTask kind 25 uses: e(scope, clock, c) runs
// the recomposer's recompose-and-apply loop with that frame clock (public runRecomposeAndApplyChanges under
// withContext(clock)); it returns when the recomposer is closed or cancelled.
package u0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

typealias o0_2 = androidx.compose.runtime.MonotonicFrameClock

class k1_2(@JvmField val recomposer: androidx.compose.runtime.Recomposer) {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(scope: Any?, clock: o0_2, continuation: Continuation<*>): Any? =
        (suspend { withContext(clock) { recomposer.runRecomposeAndApplyChanges() } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
