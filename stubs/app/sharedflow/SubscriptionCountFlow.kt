package app.sharedflow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * SubscriptionCountStateFlow (kotlinx.coroutines.flow.internal, private): the subscriber count of a shared flow as a
 * StateFlow, a shared flow (replay, extra buffer capacity, overflow) whose last value is the count;
 * increment(delta) emits the count plus delta. Hands on to a real MutableSharedFlow.
 */
class SubscriptionCountFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) : StateFlow<Int> {
    private val flow: MutableSharedFlow<Int> = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)

    fun tryEmit(value: Int): Boolean = flow.tryEmit(value)

    fun increment(delta: Int): Boolean = synchronized(this) { flow.tryEmit(value + delta) }

    override val value: Int
        get() = synchronized(this) { flow.replayCache.last() }

    override val replayCache: List<Int>
        get() = flow.replayCache

    override suspend fun collect(collector: FlowCollector<Int>): Nothing = flow.collect(collector)
}
