/*
 * A two-argument suspend lambda whose behaviour `$kind` picks. Kind 0 calls `$this`.transform with
 * the downstream collector and a value fixed at construction. Kind 1 takes its argument as a
 * CoroutineScope and collects `$this`.flow through a ShareFlowCollectLambda. invoke builds a fresh
 * instance through create and starts it with a success result. Each branch is a two-state machine
 * on label: state 0 starts the call and passes COROUTINE_SUSPENDED up if it suspends, and state 1
 * handles the resumption and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sharedflow

import app.alerts.ShareFlowCollectLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ktlint:standard:property-naming")
internal class FlowEmitLambda private constructor(
    private val `$this`: ContactCardFactory,
    private val `$collector`: FlowCollector<Any?>,
    `$completion`: Continuation<Any?>?,
    private val `$kind`: Int,
) : SuspendLambda(2, `$completion`), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 after the suspending call has started; any other value throws.
     */
    private var label = 0
    /**
     * For kind 0 this holds the value given to the secondary constructor; for kind 1 it holds the
     * scope that create receives.
     */
    private var `L$0`: Any? = null

    /**
     * Builds a kind 0 instance that carries its value from the start.
     */
    constructor(
        `$this`: ContactCardFactory,
        `$collector`: FlowCollector<Any?>,
        value: Any?,
        `$completion`: Continuation<Any?>?,
    ) : this(`$this`, `$collector`, `$completion`, 0) {
        `L$0` = value
    }

    constructor(
        `$this`: ContactCardFactory,
        `$collector`: FlowCollector<Any?>,
        `$completion`: Continuation<Any?>?,
    ) : this(`$this`, `$collector`, `$completion`, 1)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as FlowEmitLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * For kind 0 the argument is ignored and the stored value is copied, so every invocation
     * transforms the same value; for kind 1 the argument becomes the new instance's scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        when (`$kind`) {
            0 -> return FlowEmitLambda(`$this`, `$collector`, `L$0`, completion as Continuation<Any?>)

            else -> {
                val kFunction2 = FlowEmitLambda(`$this`, `$collector`, completion as Continuation<Any?>)
                kFunction2.`L$0` = value
                return kFunction2
            }
        }
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (`$kind`) {
            0 -> when (label) {
                0 -> {
                    // Rethrows at once if the lambda was started with a failure.
                    `$result`.getOrThrow()
                    // Set before the call, so a later resumption lands in state 1 and not in a
                    // second call to transform.
                    label = 1
                    if ((`$this`.transform as Function3<Any?, Any?, Continuation<Any?>?, Any?>).invoke(`$collector`, `L$0`, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }

                1 -> {
                    // Here the result carries the outcome of transform, and a failure is rethrown
                    // to the caller.
                    `$result`.getOrThrow()
                    return Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            else -> when (label) {
                0 -> {
                    `$result`.getOrThrow()
                    val scope = `L$0` as CoroutineScope
                    // A new, empty ObjectRef is passed to the collector together with the scope,
                    // this operator and the downstream collector.
                    val previous = ObjectRef<Any?>()
                    val operator = `$this`
                    val upstream = operator.flow
                    val collector = ShareFlowCollectLambda(previous, scope, operator, `$collector`, 1)
                    label = 1
                    // Returns here only once the upstream collection has finished; if it suspends,
                    // completion arrives later through state 1.
                    if (upstream.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }

                1 -> {
                    `$result`.getOrThrow()
                    return Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
