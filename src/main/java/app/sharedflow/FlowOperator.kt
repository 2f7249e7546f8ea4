package app.sharedflow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A channel-flow operator as its collect lambda ([SharingCollectLambda]) calls it: its upstream collected into
 * [collector] in the continuation-passing form (COROUTINE_SUSPENDED when it suspends). Stands for
 * kotlinx.coroutines' ChannelFlowOperator.flowCollect (internal there).
 */
interface FlowOperator {
    fun collect(collector: FlowCollector<Any?>, completion: Continuation<Any?>): Any?
}
