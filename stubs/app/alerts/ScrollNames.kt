// foundation's DefaultScrollableState.scroll as app.alerts.SuspendTask kind 2 runs it: j1_2 = the state's
// MutatorMutex, g1_2 = the MutatePriority, i1_2 = the coroutineScope block (f = invoke(scope, continuation)) that runs
// the scroll block (SuspendTask kind 1) under the mutex at that priority with the scroll scope as receiver
// (MutatorMutex.mutateWith, public).
package app.alerts

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias j1_2 = androidx.compose.foundation.MutatorMutex

typealias g1_2 = androidx.compose.foundation.MutatePriority

class i1_2(
    private val priority: g1_2,
    private val mutex: j1_2,
    private val block: Any?,
    private val scope: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : u6.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? =
        (suspend { mutex.mutateWith(scope, priority, block as suspend Any?.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
}
