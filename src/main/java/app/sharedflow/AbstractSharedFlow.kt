/*
 * Hands out and reclaims per-subscriber slot objects, keeping a count of live subscribers and an
 * optional flow that publishes that count, with all shared state guarded by this instance's
 * monitor. allocateSlot creates or doubles the slot array, then scans round-robin from nextIndex
 * for a slot whose allocate accepts this flow. freeSlot lowers the count and resumes any
 * continuations that the slot's free returns. Subclasses supply the first array and each new slot.
 * Resumptions and count updates run after the lock is released.
 */
package app.sharedflow

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Any subscription can get or free a slot.
 *
 * Synchronized on `this` AbstractSharedFlow instance.
 */
abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    /**
     * Entries are created only when the scan first reaches them, so a null entry has never held a
     * slot; the array only grows.
     */
    var slots: Array<S?>? = null
    var subscribers: Int = 0
    /**
     * Where the next scan starts; it wraps at the array size and returns to 0 once the last
     * subscriber leaves.
     */
    var nextIndex = 0
    var subscriptionCountFlow: SubscriptionCountFlow? = null

    fun allocateSlot(): S {
        val slot: S
        val subscriptionCount: SubscriptionCountFlow?
        synchronized(this) {
            val curSlots = slots
            val localSlots = when {
                curSlots == null -> createSlotArray().also { slots = it }
                // Grows when every entry may be taken: for example, 2 subscribers in a 2-entry
                // array give a 4-entry copy whose two new null entries become fresh slots below.
                subscribers >= curSlots.size -> curSlots.copyOf(curSlots.size * 2).also { slots = it }
                else -> curSlots
            }

            // Walk the slots round-robin until one can be taken.
            var thisSlot: S
            do {
                // A null entry gets a new slot written back into the array, so later scans reuse
                // it.
                thisSlot = localSlots[nextIndex] ?: createSlot().also { localSlots[nextIndex] = it }
                nextIndex++
                if (nextIndex >= localSlots.size) nextIndex = 0
            } while (!thisSlot.allocate(this))
            slot = thisSlot

            subscribers++
            subscriptionCount = this.subscriptionCountFlow
        }

        // The tracker is read inside the lock but updated outside it, so its collectors never run
        // while this monitor is held.
        subscriptionCount?.increment(1)
        return slot
    }

    fun freeSlot(slot: S) {
        var resumes: Array<Continuation<Unit>?>
        var subscriptionCount: SubscriptionCountFlow?
        synchronized(this) {
            subscribers--
            subscriptionCount = this.subscriptionCountFlow
            if (subscribers == 0) nextIndex = 0 // reset to zero subscribers
            @Suppress("UNCHECKED_CAST")
            resumes = (slot as AbstractSharedFlowSlot<Any>).free(this)
        }
        // Resuming after the lock is released lets the resumed code call back into this flow
        // without holding its monitor; null entries are skipped.
        for (cont in resumes) cont?.resume(Unit)
        subscriptionCount?.increment(-1)
    }

    /**
     * Created at most once, under the lock, and seeded with the current count, so later allocate
     * and free calls adjust that starting value.
     */
    val subscriptionCount: SubscriptionCountFlow
        get() = synchronized(this) {
            this.subscriptionCountFlow ?: SubscriptionCountFlow(
                1,
                Int.MAX_VALUE,
                BufferOverflow.DROP_OLDEST
            ).apply {
                tryEmit(subscribers) // set to the current number of subscribers
                this@AbstractSharedFlow.subscriptionCountFlow = this
            }
        }

    abstract fun createSlotArray(): Array<S?>

    abstract fun createSlot(): S
}
