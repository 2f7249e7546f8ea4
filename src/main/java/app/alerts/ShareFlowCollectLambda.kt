package app.alerts

import app.sharedflow.ContactCardFactory
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The upstream collector of the transform-latest operator (app.sharedflow.FlowEmitLambda kind 1, with kind 1):
 * each new value cancels the transform still running for the value before (and waits for it to end), then
 * starts [operator]'s transform for the new value in [scope], emitting into [downstream]. [previous] holds the
 * running transform's job between values.
 */
class ShareFlowCollectLambda(
    private val previous: ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val operator: ContactCardFactory,
    private val downstream: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (previous.element as Job?)?.let {
            it.cancel(CancellationException("Child of the scoped flow was cancelled"))
            it.join()
        }
        @Suppress("UNCHECKED_CAST")
        val transform = operator.transform as suspend (FlowCollector<Any?>, Any?) -> Unit
        previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { transform(downstream, value) }
    }
}
