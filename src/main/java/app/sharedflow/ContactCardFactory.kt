package app.sharedflow

/**
 * The transform-latest flow operator as its lambdas ([FlowEmitLambda], app.alerts.ShareFlowCollectLambda) read
 * it: the [transform] run for each upstream value (a `suspend FlowCollector.(value) -> Unit`) and the upstream
 * [flow]. Stands for kotlinx.coroutines' ChannelFlowTransformLatest (internal there).
 */
interface ContactCardFactory {
    val transform: Any
    val flow: FlowOperator
}
