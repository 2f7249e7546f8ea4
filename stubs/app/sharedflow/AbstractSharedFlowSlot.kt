package app.sharedflow

import kotlin.coroutines.Continuation

/**
 * AbstractSharedFlowSlot (kotlinx.coroutines.flow.internal, internal): a subscriber slot of a shared flow, taken and
 * freed under the flow's lock; allocate = allocateLocked, free = freeLocked (the continuations to resume once the
 * lock is left). The copied AbstractSharedFlow holds its slots under this name and offers itself to a slot
 * through a star projection, so allocate takes the flow untyped.
 */
abstract class AbstractSharedFlowSlot<F> {
    abstract fun allocate(flow: Any?): Boolean

    abstract fun free(flow: F): Array<Continuation<Unit>?>
}
