package h7

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow collectors (an R8-merged lambda class of kotlinx.coroutines.flow / foundation) that the project's decompiled
 * library copies collect with: each value is handed to the captured target. Kind 2 (magnifier position,
 * app.alerts.SuspendTask): the target is the position Animatable (a0.d_2), which takes each new value. Kind 3 (ripple
 * interactions) and kind 4 (flow.CollectorAdapter, androidx.lifecycle.MultiStepSuspendLambda): the target takes each
 * value as a FlowCollector or a one-argument function. scope is the collecting coroutine's scope.
 */
open class c_2(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val scope: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (val t = target) {
            is a0.d_2 -> (t.real as Animatable<Any?, *>).snapTo(value)
            is FlowCollector<*> -> (t as FlowCollector<Any?>).emit(value)
            is Function1<*, *> -> (t as (Any?) -> Any?)(value)
            else -> throw IllegalStateException("no collector target for kind $kind: $t")
        }
    }
}
