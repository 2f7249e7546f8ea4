package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn: one suspend call made from a hand-written state
 * machine (androidx.lifecycle.MultiStepSuspendLambda), with that machine as the continuation. Returns the block's value
 * or COROUTINE_SUSPENDED; on a later resume the machine is resumed with the value.
 */
@Suppress("UNCHECKED_CAST")
fun callWith(completion: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
