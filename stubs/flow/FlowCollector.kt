package flow

// kotlinx.coroutines.flow.FlowCollector
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
